/*
 * Detects whether the previous run ended abnormally by keeping a launch flag in private shared
 * preferences. The flag is set to active when the first activity is created and to inactive when
 * the last activity is destroyed. The constructor reads the stored flag before it registers its
 * callbacks. An active flag left by a run whose activities were never all destroyed therefore sets
 * lastCrashed. The tracker must be built before the first activity is created, or activityCount
 * misses that activity.
 */
package com.didi.mait.sdk.runtime.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.didi.mait.sdk.util.MaitLogger;

public class LaunchTracker implements CrashStatus {

    private static final String TAG = "CrashDetectStrategy";

    private SharedPreferences prefs;

    private int activityCount = 0;

    private boolean lastCrashed;

    private static final String PREFS_NAME = "mait_sdk";
    private static final String KEY_LAUNCH_FLAG = "app_launch_flag";

    // 启动标记的可能值
    private static final int STATE_ACTIVE = 1;    // 当前正在运行或上次异常退出
    private static final int STATE_INACTIVE = 2;   // 当前没有运行

    public LaunchTracker(Application app) {
        prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The flag is read before any callback can overwrite it. A missing key yields inactive, so
        // a first launch never counts as crashed.
        lastCrashed = loadLaunchState() == STATE_ACTIVE;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only the step from 0 to 1 writes the flag. With two activities, the flag is
                // written once on the first create and once after both are destroyed.
                if (activityCount == 0) {
                    saveLaunchState(STATE_ACTIVE);
                }
                activityCount++;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityCount--;
                if (activityCount == 0) {
                    saveLaunchState(STATE_INACTIVE);
                    // Once every activity has closed normally, the current run stops reporting the
                    // earlier crash.
                    lastCrashed = false;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    // 核心方法：保存启动状态
    private void saveLaunchState(int state) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(KEY_LAUNCH_FLAG, state);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 核心方法：读取启动状态
    private int loadLaunchState() {
        int state = STATE_INACTIVE;
        try {
            state = prefs.getInt(KEY_LAUNCH_FLAG, STATE_INACTIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    @Override
    public boolean isLastCrashed() {
        MaitLogger.d(TAG, "#### isLastCrashed: " + lastCrashed);
        return lastCrashed;
    }
}
