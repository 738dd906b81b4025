/*
 * Wraps android.util.Log so every line uses the logger's name as its tag and its module as a
 * bracketed prefix. The constructor is package-private, so loggers come from LoggerFactory.
 */
package com.didi.sdk.logging;

import android.util.Log;

/**
 * A named logger writing to logcat; each method is its own channel (log priority).
 */
public class Logger {

    private final String mName;
    private final String mModule;

    Logger(String name, String module) {
        mName = name;
        mModule = module;
    }

    private void write(int priority, String msg) {
        // For example, module "map" and msg "ready" print "[map] ready" under the tag mName.
        Log.println(priority, mName, "[" + mModule + "] " + msg);
    }

    public void verbose(String msg) {
        write(Log.VERBOSE, msg);
    }

    public void debug(String msg) {
        write(Log.DEBUG, msg);
    }

    public void info(String msg) {
        write(Log.INFO, msg);
    }

    public void warn(String msg) {
        write(Log.WARN, msg);
    }

    public void error(String msg) {
        write(Log.ERROR, msg);
    }
}
