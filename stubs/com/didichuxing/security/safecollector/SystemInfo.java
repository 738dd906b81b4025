// Stand-in for the security collector SDK (outside code that can't be had): plain app and device facts.
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Package name, version name (PackageManager) and Build.MODEL. */
public class SystemInfo {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The version name, or "" when the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
