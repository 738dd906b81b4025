/*
 * A single shared instance hands each NetRequest's url and params to NetworkManager.send. The tag
 * it returns is what NetworkManager.cancelRequest takes to silence that request.
 */
package com.didi.sdk.foundation.net;

/**
 * Sends a NetRequest (home pages).
 */
public class NetService {

    private static final NetService INSTANCE = new NetService();

    public static NetService getInstance() {
        return INSTANCE;
    }

    /** POSTs the request; the answer comes to the callback on the main thread. Returns the cancel tag. */
    public <T> Object execute(NetRequest request, NetRequestCallback<T> callback) {
        return NetworkManager.getInstance().send(request.getUrl(), request.getParams(), callback);
    }
}
