/*
 * A singleton that passes only a DepRequest's url and params to NetworkManager.send and returns
 * its cancel tag.
 */
package com.didi.sdk.foundation.net;

/**
 * Sends a DepRequest (serving).
 */
public class NetRequester {

    private static final NetRequester INSTANCE = new NetRequester();

    public static NetRequester getInstance() {
        return INSTANCE;
    }

    /** POSTs the request; returns the tag NetworkManager.cancelRequest takes. The callback may be null. */
    public <T> Object send(DepRequest request, NetRequestCallback<T> callback) {
        return NetworkManager.getInstance().send(request.getUrl(), request.getParams(), callback);
    }
}
