// Stand-in for the map network SDK (outside code that can't be had): the URL interceptor of map RPC interfaces; passes each request on unchanged.
package com.didi.map.nettransformation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class UrlRpcInterceptorV2 implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
