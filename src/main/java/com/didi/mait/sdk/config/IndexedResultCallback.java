package com.didi.mait.sdk.config;

/**
 * Like ResultCallback, but also passes the index of the item the result belongs to.
 */
public interface IndexedResultCallback<T> {
    /**
     * @param result The result of the operation.
     */
    void onResult(int index, T result);
}
