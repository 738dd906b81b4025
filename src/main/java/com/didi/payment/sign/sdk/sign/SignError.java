package com.didi.payment.sign.sdk.sign;

import java.io.Serializable;

/**
 * An error of the sign flow.
 */
public class SignError implements Serializable {
}
