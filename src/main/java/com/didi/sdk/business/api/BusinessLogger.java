/*
 * Routes every call straight to android.util.Log: log at debug, info, warn and error, with the
 * fixed tag "Business" where no tag is given. get, getInstance and getLogger return the same eager
 * instance.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business log: each call writes one logcat line at its level.
 */
public class BusinessLogger {

    private static final String TAG = "Business";
    private static final BusinessLogger INSTANCE = new BusinessLogger();

    public static BusinessLogger getInstance() {
        return INSTANCE;
    }

    public static BusinessLogger get() {
        return INSTANCE;
    }

    public static BusinessLogger getLogger() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.d(TAG, msg);
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * This and logError write the same line, message plus stack trace.
     */
    public void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    public void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
