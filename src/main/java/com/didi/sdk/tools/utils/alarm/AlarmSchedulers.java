/*
 * Static entry point that forwards every alarm call to one scheduler, created lazily and chosen by
 * device. On devices that match the manufacturer and model checks in getInstance, setAlarm and
 * setRepeatingAlarm behave like their wakeup versions. Everywhere else they use the non-waking
 * alarm type.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.didichuxing.security.safecollector.DeviceInfo;

/**
 * Helper to do alarm set job. Uses the legacy scheduler on MIUI, K-TOUCH S2 and HUAWEI
 * devices and the base scheduler everywhere else.
 */
public final class AlarmSchedulers {

    /**
     * Set once by getInstance and then shared by all of the static methods.
     */
    private static volatile AlarmSchedulerBase instance;


    public static void setWakeupAlarm(Context context, long delay, PendingIntent operation) {
        getInstance().setWakeupAlarm(context, delay, operation);
    }

    public static void setAlarm(Context context, long delay, PendingIntent operation) {
        getInstance().setAlarm(context, delay, operation);
    }

    public static void setRepeatingWakeupAlarm(Context context, long delay, long interval,
            PendingIntent operation) {

        getInstance().setRepeatingWakeupAlarm(context, delay, interval, operation);
    }

    public static void setRepeatingAlarm(Context context, long delay, long interval,
            PendingIntent operation) {
        getInstance().setRepeatingAlarm(context, delay, interval, operation);
    }

    public static void cancelAlarm(Context context, PendingIntent operation) {
        getInstance().cancelAlarm(context, operation);
    }

    /**
     * Synchronized, so the first call chooses and stores the scheduler only once. Later calls
     * return that same object, and the device checks never run again.
     */
    private  synchronized static AlarmSchedulerBase getInstance() {
        if (instance == null) {
            if (isMiui()
                    || "K-TOUCH S2".equalsIgnoreCase(
                    DeviceInfo.getModel())
                    || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                instance = new AlarmSchedulerLegacy();
            } else {
                instance = new AlarmSchedulerBase();
            }
        }
        return instance;
    }



    static boolean isMiui() {
        boolean isMiui;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            isMiui = true;
        } else {
            // When the manufacturer check fails, a model name that begins with MI or mi also
            // counts. For example, "MI 8" matches, but "Mi 8" does not, because only those two
            // exact cases are tested.
            isMiui = DeviceInfo
                    .getModel().startsWith("MI")
                    || DeviceInfo
                    .getModel().startsWith("mi");
        }
        return isMiui;
    }

    private AlarmSchedulers() {
    }
}
