// Stand-in for the security SDK (outside code that can't be had): keeps the mode and provider it is given, drops
// reports, answers "" for security info and logs its start.
package com.didi.security.wireless.adapter;

import android.app.Application;
import android.util.Log;
import android.view.MotionEvent;

public final class SecurityWrapper {

    /** Release (COM) or test (UNCOM) mode. */
    public enum uMode {
        COM, UNCOM
    }

    private static final String TAG = "SecurityWrapper";

    private static uMode mode;
    private static hundredthirtyninekfjsin provider;

    private SecurityWrapper() {
    }

    /** Init: the mode. */
    public static void hundredthirtyninelbytxzhrj(Application app, uMode m) {
        mode = m;
        Log.i(TAG, "started in mode " + m);
    }

    /** Init: the provider of the driver's phone, uid and ticket. */
    public static void hundredthirtyninelbytxzhrj(Application app, hundredthirtyninekfjsin p) {
        provider = p;
        Log.i(TAG, "driver data provider set");
    }

    /** An order event report: dropped. */
    public static void hundredthirtyninelbytxzhrj(String event, String orderId) {
    }

    /** A touch event: dropped. */
    public static void hundredthirtyninelbytxzhrj(MotionEvent ev) {
    }

    /** Activate: dropped. */
    public static void hundredthirtyninekfjsin() {
    }

    /** A security event: dropped. */
    public static void hundredthirtyninewulhdxy(String data) {
    }

    /** Security info: none. */
    public static String hundredthirtyninepbvfkchq(String externalData) {
        return "";
    }

    public static uMode getMode() {
        return mode;
    }

    public static hundredthirtyninekfjsin getProvider() {
        return provider;
    }
}
