/*
 * Public fields of a channel bind reply; data holds its body as untyped string-keyed values.
 */
package com.kf.universal.auth.api.verify.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Reply of a channel bind request: errno and the bind data.
 */
public class BindUrlBean implements Serializable {
    public int errno;
    public String errmsg;
    public Map<String, Object> data;
}
