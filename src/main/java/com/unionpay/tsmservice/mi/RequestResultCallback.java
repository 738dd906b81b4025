/*
 * Receives a result and passes it to a callback stored in the host, found by a fixed request key
 * of 1000 and the host's current callback key, then drops that entry.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public final class RequestResultCallback extends ResultCallbackStub {
    private int         requestKey;
    final CallbackHost host;

    public  RequestResultCallback(CallbackHost host) {
        super();
        this.host = host;
        requestKey = 1000;
    }

    // Forwards the result to the pending callback, then removes that callback.
    @Override
    public final void dispatchResult(String code, String message, int status, Bundle bundle) {
        CallbackHost.deliverResult(host.getCallbacks(requestKey).get(host.getCallbackKey()), code, message, status, bundle);
        // Both calls use the same keys, so host.getCallbackKey() must not change between them or a
        // different entry would be removed.
        host.getCallbacks(requestKey).remove(host.getCallbackKey());
    }
}
