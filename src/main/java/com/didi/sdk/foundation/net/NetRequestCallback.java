package com.didi.sdk.foundation.net;

/**
 * Result of one request, on the main thread. {@code raw} is the body as received (null when none came).
 */
public interface NetRequestCallback<T> {

    /** A 2xx JSON answer parsed into T, whatever its errno. */
    void onReceiveResponse(String raw, T response);

    /** Transport failure, a non-2xx status or a body that is not T. */
    void onReceiveError(String raw, BaseNetResponse error);
}
