package com.didi.mait.sdk.config;

/**
 * Receives the outcome of one operation.
 */
public interface ResultCallback<T> {
    /**
     * @param result The result of the operation.
     */
    void onResult(T result);
}
