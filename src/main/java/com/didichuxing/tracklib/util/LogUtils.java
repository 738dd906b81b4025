/*
 * Writes every message to logcat at debug level under one fixed tag.
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

/**
 * The tracking library's log (logcat, tag "tracklib").
 */
public class LogUtils {

    public static void log(String msg) {
        Log.d("tracklib", msg);
    }
}
