/*
 * Writes each message at debug priority under the caller's tag.
 */
package com.didi.sdk.map.common.base.util;

import android.util.Log;

/**
 * Log of the map common base, written to logcat.
 */
public class MapLogger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
