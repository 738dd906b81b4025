// Stand-in for the navigation engine SDK (outside code that can't be had): base of an engine request; holds its signature.
package com.didi.map.request;

public class BaseRequest {
    /** Signature of the request resource, set by subclasses that sign. */
    public String signature;

    /** The query string with the token appended; the base appends nothing. */
    public String appendToken(String strParam) {
        return strParam;
    }
}
