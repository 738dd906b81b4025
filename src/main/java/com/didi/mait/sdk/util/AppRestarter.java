/*
 * Restarts the app through the launch intent the package manager gives for its own package.
 */
package com.didi.mait.sdk.util;

import android.content.Context;
import android.content.Intent;

/**
 * Relaunches the app from its launcher activity in a fresh task.
 */
public class AppRestarter {

    private static final String TAG = "AppRestarter";

    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An app with no launcher activity only logs this, and nothing restarts.
        if (intent == null) {
            MaitLogger.d(TAG, "no launch intent for " + context.getPackageName());
            return;
        }
        // NEW_TASK lets a non-activity context start the intent; CLEAR_TASK finishes the task's
        // existing activities first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
