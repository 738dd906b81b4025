/*
 * Writes Mait debug lines to logcat; for example, tag "Foo" logs as "Mait-Foo".
 */
package com.didi.mait.sdk.util;

import android.util.Log;

/**
 * Mait's debug log (logcat, tag prefixed with "Mait-").
 */
public class MaitLogger {

    public static void d(String tag, String msg) {
        Log.d("Mait-" + tag, msg);
    }
}
