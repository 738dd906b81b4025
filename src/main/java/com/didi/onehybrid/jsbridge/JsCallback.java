package com.didi.onehybrid.jsbridge;

/**
 * The JS side's callback of a bridged call.
 */
public interface JsCallback {
}
