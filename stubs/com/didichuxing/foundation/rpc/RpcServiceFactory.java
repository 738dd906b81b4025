// Stand-in for the maker's RPC SDK (outside code that can't be had): the factory of RPC interface proxies.
package com.didichuxing.foundation.rpc;

import android.content.Context;

import java.lang.reflect.Proxy;

public class RpcServiceFactory {

    private final Context context;

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    /** A proxy of the RPC interface whose calls go to the base URL's path on the driver-backend stand-in. */
    @SuppressWarnings("unchecked")
    public <T extends RpcService> T newRpcService(Class<T> api, String baseUrl) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api},
                new RpcEngine(context, api, baseUrl));
    }
}
