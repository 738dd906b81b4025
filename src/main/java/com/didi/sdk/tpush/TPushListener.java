package com.didi.sdk.tpush;

/**
 * A listener of the third-party push channel (kept by the push service; no message goes to it here).
 */
public interface TPushListener {
}
