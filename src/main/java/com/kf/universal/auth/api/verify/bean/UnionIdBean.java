/*
 * Public fields of a unionId reply; the payload stays an untyped string-keyed map.
 */
package com.kf.universal.auth.api.verify.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Reply of a unionId request: errno and its data.
 */
public class UnionIdBean implements Serializable {
    public int errno;
    public String errmsg;
    public Map<String, Object> data;
}
