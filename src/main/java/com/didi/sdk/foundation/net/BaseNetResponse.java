package com.didi.sdk.foundation.net;

/**
 * The common part of every backend answer, filled by Gson; also the error given to onReceiveError.
 */
public class BaseNetResponse {

    /** 0 when the backend handled the request. */
    public int errno;
}
