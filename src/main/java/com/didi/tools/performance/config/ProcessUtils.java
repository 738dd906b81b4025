/*
 * Finds the current process name by trying three sources in turn and caches the first non-empty
 * answer in a static field. The sources are the Application API on API 28 and later, then
 * reflection on ActivityThread, then a pid match against the running-process list from
 * ActivityManager. Each lookup returns null rather than throwing when it fails.
 */
package com.didi.tools.performance.config;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.peltelin.driver.util.ServiceUtils;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {

    /**
     * Shared across all callers; it stays empty until one lookup succeeds.
     */
    private static String cachedProcessName;

    /**
     * A null or empty result is not treated as cached, so every call retries all three sources
     * until one of them succeeds.
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameByApplication();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameByReflection();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameByActivityManager(context);
        return cachedProcessName;
    }

    public static String getProcessNameByApplication() {
        // Application.getProcessName exists only from API 28 (P); below that this returns null so
        // the caller moves on to the next source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public static String getProcessNameByReflection() {
        String processName = null;
        try {
            // The class is loaded without initialising it; any failure, including a missing class
            // or method, is caught as Throwable, printed, and turns into a null result.
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = activityThread.getDeclaredMethod("currentProcessName", new Class[0]);
            method.setAccessible(true);
            Object o = method.invoke(null, new Object[0]);
            if (o instanceof String) {
                processName = (String) o;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * Looks up this process by its own pid in the running-process list; it returns null when the
     * service, the list or a matching entry is missing, or when an exception is thrown.
     */
    public static String getProcessNameByActivityManager(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = ((ActivityManager) ServiceUtils.getSystemService(context, Context.ACTIVITY_SERVICE));
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = am.getRunningAppProcesses();
                if (runningAppProcessInfoList != null) {
                    for (ActivityManager.RunningAppProcessInfo rap : runningAppProcessInfoList) {
                        if (rap.pid == pid) {
                            return rap.processName;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
