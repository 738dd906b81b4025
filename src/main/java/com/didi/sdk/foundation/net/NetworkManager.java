/*
 * send builds a form POST, files the OkHttp call under a new tag in calls and enqueues it.
 * OkHttp's callback thread reads and parses the answer, and deliver posts the outcome to the main
 * looper. calls is the only state the threads share: send adds the tag, and whichever of deliver
 * or cancelRequest removes it first decides the outcome. So a request reaches its callback at most
 * once.
 */
package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.net.privacy.PrivacyParamRemoverKt;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the backend calls of NetService, NetManager and NetRequester: POSTs the params as a form with OkHttp
 * (params and headers passed through the privacy rules), parses a 2xx JSON answer into the callback's T and calls
 * back on the main thread. A cancelled request gets no callback.
 */
public class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Requests in flight by tag. */
    private final Map<Object, Call> calls = new ConcurrentHashMap<>();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    /** Silences the request of this tag (as returned by send) and stops it. */
    public void cancelRequest(Object tag) {
        Call call = calls.remove(tag);
        if (call != null) {
            call.cancel();
        }
    }

    /** POSTs the params to url; returns the request's tag. */
    <T> Object send(String url, Map<String, Object> params, NetRequestCallback<T> callback) {
        Map<String, Object> headers = new LinkedHashMap<>();
        headers.put("Accept", "application/json");
        Request.Builder rb = new Request.Builder().url(url);
        // Headers are filtered by removePrivacyHeader against the url before they are set;
        // header() replaces any earlier value of the same name.
        for (Map.Entry<String, ?> e : PrivacyParamRemoverKt.removePrivacyHeader(headers, url).entrySet()) {
            rb.header(e.getKey(), String.valueOf(e.getValue()));
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, ?> e : PrivacyParamRemoverKt.removePrivacyParam(params, url).entrySet()) {
            // Null-valued params are left out of the form rather than sent as the text null.
            if (e.getValue() != null) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // A new Object is unique by identity, so two sends with the same url and params still get
        // separate entries.
        Object tag = new Object();
        Call call = client.newCall(rb.post(form.build()).build());
        // The tag must be in calls before enqueue; if the answer came first, deliver's remove
        // would find nothing and drop the callback.
        calls.put(tag, call);
        Type found = callback == null ? null : TypeResolver.resolveType(callback);
        // With no callback, or no type resolved from it, the body is still parsed, as a
        // BaseNetResponse.
        Type type = found != null ? found : BaseNetResponse.class;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(tag, callback, cb -> cb.onReceiveError(null, error(-1)));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                // The body is read before the status check, so error callbacks also get the raw
                // text.
                String raw = response.body().string();
                if (!response.isSuccessful()) {
                    // A non-2xx answer passes its HTTP status as errno, for example 404.
                    deliver(tag, callback, cb -> cb.onReceiveError(raw, error(response.code())));
                    return;
                }
                try {
                    T parsed = gson.fromJson(raw, type);
                    // Gson yields null for an empty body; treating that as a parse error means
                    // success callbacks never get a null T.
                    if (parsed == null) {
                        throw new JsonParseException("empty body");
                    }
                    deliver(tag, callback, cb -> cb.onReceiveResponse(raw, parsed));
                } catch (JsonParseException e) {
                    deliver(tag, callback, cb -> cb.onReceiveError(raw, error(-1)));
                }
            }
        });
        return tag;
    }

    private interface Delivery<T> {
        void to(NetRequestCallback<T> callback);
    }

    /** Runs the delivery on the main thread unless the request was cancelled meanwhile. */
    private <T> void deliver(Object tag, NetRequestCallback<T> callback, Delivery<T> d) {
        main.post(() -> {
            // A null remove means cancelRequest ran first, even if it ran after the answer but
            // before this runnable, so nothing is delivered.
            if (calls.remove(tag) != null && callback != null) {
                d.to(callback);
            }
        });
    }

    /**
     * Error results carry only errno; -1 marks failures that have no HTTP status.
     */
    private static BaseNetResponse error(int errno) {
        BaseNetResponse r = new BaseNetResponse();
        r.errno = errno;
        return r;
    }
}
