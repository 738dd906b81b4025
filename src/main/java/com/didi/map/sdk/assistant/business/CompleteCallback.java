/*
 * Single-method callback interface signalling that some operation has completed.
 */
package com.didi.map.sdk.assistant.business;

/**
 * 完成回调接口
 */
public interface CompleteCallback {
    void onComplete();
}
