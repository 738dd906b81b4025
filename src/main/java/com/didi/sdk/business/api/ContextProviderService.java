/*
 * Shared holder of the Application and the currently resumed Activity. init must run first: until
 * then the context getters return null and getResources fails on the missing app. The lifecycle
 * callbacks keep the Activity reference in step with resume and destruction.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * Gives the app context, its resources and the resumed Activity. Fed once by the Application.
 */
public class ContextProviderService {

    private static final ContextProviderService INSTANCE = new ContextProviderService();

    private Application mApp;
    private Activity mActivity;

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }

    /** Keeps the app and follows the resumed Activity. */
    public void init(Application app) {
        mApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            // The last resumed Activity wins; pausing does not clear it, so a paused but live
            // Activity is still returned.
            @Override public void onActivityResumed(Activity a) { mActivity = a; }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            // Cleared only when the destroyed Activity is the one held, so an older Activity
            // destroyed after a newer one resumed leaves the newer one in place.
            @Override public void onActivityDestroyed(Activity a) {
                if (mActivity == a) {
                    mActivity = null;
                }
            }
        });
    }

    public Context getAppContext() {
        return mApp;
    }

    /**
     * Returns the Application, the same object getAppContext gives.
     */
    public Context getContext() {
        return mApp;
    }

    public Resources getResources() {
        return mApp.getResources();
    }

    public Activity getActivity() {
        return mActivity;
    }
}
