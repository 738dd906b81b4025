// Stand-in for the security collector SDK (outside code that can't be had): plain device facts.
package com.didichuxing.security.safecollector;

import android.content.Context;

/** Package name, version name and device model. */
public class hundredthirtynineqyesfu {

    /** The app's package name. */
    public static String hundredthirtyninekfjsin(Context context) {
        return SystemInfo.getPackageName(context);
    }

    /** The app's version name. */
    public static String hundredthirtyninevfzymbey(Context context) {
        return SystemInfo.getVersionName(context);
    }

    /** The device model. */
    public static String hundredthirtyninelhcjxnfo() {
        return SystemInfo.getModel();
    }
}
