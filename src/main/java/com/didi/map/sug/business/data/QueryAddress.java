/*
 * Holds the status of a text search reply: error number and message.
 */
package com.didi.map.sug.business.data;

/**
 * Reply of the text search call (errno 0 is success).
 */
public class QueryAddress {
    public int errno;
    public String errmsg;
}
