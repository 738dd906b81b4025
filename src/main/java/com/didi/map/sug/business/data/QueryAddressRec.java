/*
 * Holds the status of a recommendation reply: error number and message.
 */
package com.didi.map.sug.business.data;

/**
 * Reply of the recommendation call (errno 0 is success).
 */
public class QueryAddressRec {
    public int errno;
    public String errmsg;
}
