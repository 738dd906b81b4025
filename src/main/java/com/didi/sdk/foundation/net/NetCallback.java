package com.didi.sdk.foundation.net;

/**
 * The callback the home pages hand to the net layer; same members as NetRequestCallback.
 */
public interface NetCallback<T> extends NetRequestCallback<T> {
}
