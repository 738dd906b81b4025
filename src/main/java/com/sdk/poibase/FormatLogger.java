/*
 * Formats with Locale.US before logging at debug level, so "%.2f" of 1.5 prints 1.50 with a dot on
 * every device.
 */
package com.sdk.poibase;

import android.util.Log;

import java.util.Locale;

/**
 * Logs a formatted message.
 */
public class FormatLogger {

    public static void log(String tag, String fmt, Object... args) {
        Log.d(tag, String.format(Locale.US, fmt, args));
    }
}
