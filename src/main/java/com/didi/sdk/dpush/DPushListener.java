package com.didi.sdk.dpush;

/**
 * A listener of the device-vendor push channel (kept by the push service; no message goes to it here).
 */
public interface DPushListener {
}
