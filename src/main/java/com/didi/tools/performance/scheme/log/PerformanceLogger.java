/*
 * A single shared instance that writes every message to logcat at debug level under the tag the
 * caller passes.
 */
package com.didi.tools.performance.scheme.log;

import android.util.Log;

/**
 * The performance tools' log: writes to logcat under the caller's tag.
 */
public class PerformanceLogger {

    private static final PerformanceLogger INSTANCE = new PerformanceLogger();

    public static PerformanceLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
