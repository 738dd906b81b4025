/*
 * Makes a new CrashHandler the default uncaught-exception handler.
 */
package com.didi.mait.sdk.runtime.handler;

public class CrashHandlerInstaller {
    public static void install() {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }
}
