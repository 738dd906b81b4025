/*
 * The same public shape as the cancel reply, for a sign reply: errno, errmsg and an untyped data
 * map.
 */
package com.didi.payment.sign.sdk.server.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Reply of a withhold sign request: errno and the sign data.
 */
public class SignResult implements Serializable {
    public int errno;
    public String errmsg;
    public Map<String, Object> data;
}
