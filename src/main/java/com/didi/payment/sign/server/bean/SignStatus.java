package com.didi.payment.sign.server.bean;

import java.io.Serializable;

/**
 * The sign status shown on the sign page.
 */
public class SignStatus implements Serializable {
}
