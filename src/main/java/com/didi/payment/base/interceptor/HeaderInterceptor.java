/*
 * An OkHttp interceptor that rebuilds each outgoing request with fixed app and device headers
 * before passing it down the chain.
 */
package com.didi.payment.base.interceptor;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.util.SystemUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common headers (app version, OS, model, language) to every payment request.
 */
public class HeaderInterceptor implements Interceptor {

    private final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under these names, so these values win; os reads
        // like "android 13".
        Request request = chain.request().newBuilder()
                .header("appversion", SystemUtil.getVersionName(context))
                .header("os", "android " + Build.VERSION.RELEASE)
                .header("model", SystemUtil.getModel())
                .header("lang", "zh-CN")
                .build();
        // Only the request changes; the response comes back as the chain returns it.
        return chain.proceed(request);
    }
}
