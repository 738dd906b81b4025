/*
 * Lists one verb only, so POST is the sole value a request can carry.
 */
package com.didi.sdk.foundation.net.core;

/**
 * HTTP verb of a DepRequest.
 */
public enum NetRequestType {
    POST
}
