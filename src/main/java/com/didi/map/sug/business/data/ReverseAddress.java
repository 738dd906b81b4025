/*
 * Holds the status of a reverse geocoding reply: error number and message.
 */
package com.didi.map.sug.business.data;

/**
 * Reply of the reverse geocoding call (errno 0 is success).
 */
public class ReverseAddress {
    public int errno;
    public String errmsg;
}
