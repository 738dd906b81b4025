/*
 * Public fields of an identity verify reply; errmsg carries the text that goes with errno.
 */
package com.kf.universal.auth.api.verify.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Reply of an identity verify request: errno and its data.
 */
public class IdentityBean implements Serializable {
    public int errno;
    public String errmsg;
    public Map<String, Object> data;
}
