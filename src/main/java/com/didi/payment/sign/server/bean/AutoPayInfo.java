package com.didi.payment.sign.server.bean;

import java.io.Serializable;

/**
 * The auto-renewal offer shown on the sign page.
 */
public class AutoPayInfo implements Serializable {
}
