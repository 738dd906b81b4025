/*
 * Public fields for a status reply whose data nests a typed status code and an untyped params map.
 */
package com.didi.payment.sign.sdk.server.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Reply of a withhold status query: errno, and the status (0 not signed, 1 signed) with its data.
 */
public class SignStatus implements Serializable {
    public int errno;
    public String errmsg;
    public Data data;

    /**
     * Serializable itself, since the outer reply holds it as a field.
     */
    public static class Data implements Serializable {
        public int status;
        public Map<String, Object> params;
    }
}
