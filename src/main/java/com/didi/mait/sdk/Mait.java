/*
 * Starts the SDK from the Application: it keeps the application context for static access,
 * installs the crash handler and creates the launch tracker.
 */
package com.didi.mait.sdk;

import android.app.Application;
import android.content.Context;

import com.didi.mait.sdk.runtime.crash.LaunchTracker;
import com.didi.mait.sdk.runtime.handler.CrashHandlerInstaller;

/**
 * Entry of the Mait bundle SDK: started once from the Application.
 */
public class Mait {

    /**
     * Null until init runs.
     */
    private static Context sContext;

    /** Keeps the app context, installs the crash handler and starts the launch (crash) tracker. */
    public static void init(Application app) {
        sContext = app.getApplicationContext();
        CrashHandlerInstaller.install();
        // The tracker is not kept; only the effects of its constructor remain.
        new LaunchTracker(app);
    }

    public static Context getContext() {
        return sContext;
    }
}
