/*
 * Public, unchecked fields for a reply's errno, message and loose key-value data, Serializable as
 * a whole.
 */
package com.didi.payment.sign.sdk.server.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Reply of a withhold cancel request: errno and its data.
 */
public class SignCancelResult implements Serializable {
    public int errno;
    public String errmsg;
    public Map<String, Object> data;
}
