/*
 * Writes each message to logcat at info level under the one tag "AudioRecorder".
 */
package com.didi.sdk.audiorecorder.utils;

import android.util.Log;

/**
 * The recorder library's log.
 */
public class LogUtil {

    private static final String TAG = "AudioRecorder";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
