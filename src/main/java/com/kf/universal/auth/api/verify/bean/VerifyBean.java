/*
 * Public, mutable fields of the channel list reply, with the channel data left as a string-keyed
 * map.
 */
package com.kf.universal.auth.api.verify.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Reply of the channel list request: errno and the channel data.
 */
public class VerifyBean implements Serializable {
    public int errno;
    public String errmsg;
    public Map<String, Object> data;
}
