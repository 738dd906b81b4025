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
    private static DriverDataProvider provider;

    private SecurityWrapper() {
    }

    /** Init: the mode. */
    public static void init(Application app, uMode m) {
        mode = m;
        Log.i(TAG, "started in mode " + m);
    }

    /** Init: the provider of the driver's phone, uid and ticket. */
    public static void init(Application app, DriverDataProvider p) {
        provider = p;
        Log.i(TAG, "driver data provider set");
    }

    /** An order event report: dropped. */
    public static void reportOrderEvent(String event, String orderId) {
    }

    /** A touch event: dropped. */
    public static void reportTouchEvent(MotionEvent ev) {
    }

    /** Activate: dropped. */
    public static void activate() {
    }

    /** A security event: dropped. */
    public static void reportSecurityEvent(String data) {
    }

    /** Security info: none. */
    public static String getSecurityInfo(String externalData) {
        return "";
    }

    public static uMode getMode() {
        return mode;
    }

    public static DriverDataProvider getProvider() {
        return provider;
    }
}
