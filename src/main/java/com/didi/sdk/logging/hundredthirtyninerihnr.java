package com.didi.sdk.logging;

import android.util.Log;

/**
 * A named logger writing to logcat; each method is its own channel (log priority).
 */
public class hundredthirtyninerihnr {

    private final String mName;
    private final String mModule;

    hundredthirtyninerihnr(String name, String module) {
        mName = name;
        mModule = module;
    }

    private void write(int priority, String msg) {
        Log.println(priority, mName, "[" + mModule + "] " + msg);
    }

    public void hundredthirtyninelbytxzhrj(String msg) {
        write(Log.VERBOSE, msg);
    }

    public void hundredthirtyninebqjduuu(String msg) {
        write(Log.DEBUG, msg);
    }

    public void hundredthirtynineulsgyn(String msg) {
        write(Log.INFO, msg);
    }

    public void hundredthirtyninewulhdxy(String msg) {
        write(Log.WARN, msg);
    }

    public void hundredthirtyninemflganga(String msg) {
        write(Log.ERROR, msg);
    }
}
