/*
 * Holds the status of a city list reply: error number and message.
 */
package com.didi.map.sug.business.data;

/**
 * Reply of the city list call (errno 0 is success).
 */
public class PoiResult {
    public int errno;
    public String errmsg;
}
