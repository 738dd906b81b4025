/*
 * A singleton that hands a NetRequest's url and params to NetworkManager and returns whatever
 * NetworkManager.send returns.
 */
package com.didi.sdk.foundation.net;

/**
 * Sends a NetRequest whose answer is read as a BaseNetResponse (serving).
 */
public class NetManager {

    private static final NetManager INSTANCE = new NetManager();

    public static NetManager getInstance() {
        return INSTANCE;
    }

    /** POSTs the request; the callback may be null. Returns the cancel tag. */
    public Object execute(NetRequest request, NetRequestCallback<BaseNetResponse> callback) {
        return NetworkManager.getInstance().send(request.getUrl(), request.getParams(), callback);
    }
}
