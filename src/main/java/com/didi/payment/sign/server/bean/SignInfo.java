package com.didi.payment.sign.server.bean;

import java.io.Serializable;

/**
 * The withhold agreement shown on the sign page.
 */
public class SignInfo implements Serializable {
}
