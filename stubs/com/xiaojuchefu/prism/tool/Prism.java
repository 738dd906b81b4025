// Stand-in for the Prism user-behaviour SDK (outside code that can't be had): keeps what it is given.
package com.xiaojuchefu.prism.tool;

import android.app.Application;

public class Prism {

    private static String sPackageName;
    private static String sOmegaHost;
    private static Application sApp;

    public static void setPackageName(String packageName) {
        sPackageName = packageName;
    }

    public static void setOmegaHost(String omegaHost) {
        sOmegaHost = omegaHost;
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static String getPackageName() {
        return sPackageName;
    }

    public static String getOmegaHost() {
        return sOmegaHost;
    }

    public static Application getApp() {
        return sApp;
    }
}
