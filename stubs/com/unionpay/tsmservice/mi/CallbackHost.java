// Stand-in for the UnionPay TSM SDK (outside code that can't be had): plain holder of the callbacks pending per request key.
package com.unionpay.tsmservice.mi;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class CallbackHost {

    private static int nextKey;

    // request key -> (callback key -> pending callback)
    private final Map<Integer, Map<Integer, ResultCallback>> callbacks = new HashMap<>();
    private final int callbackKey = ++nextKey;

    /** The pending callbacks of one request key. */
    public Map<Integer, ResultCallback> getCallbacks(int requestKey) {
        Map<Integer, ResultCallback> map = callbacks.get(requestKey);
        if (map == null) {
            map = new HashMap<>();
            callbacks.put(requestKey, map);
        }
        return map;
    }

    /** The key this host files its callbacks under. */
    public Integer getCallbackKey() {
        return callbackKey;
    }

    /** Hands a result to the callback; a null callback gets nothing. */
    public static void deliverResult(ResultCallback callback, String code, String message, int status, Bundle bundle) {
        if (callback != null) {
            callback.onResult(code, message, status, bundle);
        }
    }
}
