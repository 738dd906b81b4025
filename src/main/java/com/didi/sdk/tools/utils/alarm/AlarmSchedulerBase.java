/*
 * Schedules and cancels one-shot and repeating alarms through the system AlarmManager, timed on
 * SystemClock.elapsedRealtime(), so wall-clock changes do not shift them. Each method returns
 * quietly when the context or PendingIntent is null or the alarm service cannot be obtained. Any
 * earlier alarm for the same PendingIntent is cancelled before the new one is set. The wakeup
 * methods use ELAPSED_REALTIME_WAKEUP, which wakes a sleeping device. The others use
 * ELAPSED_REALTIME, which waits until the device is next awake.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

import com.peltelin.driver.util.ServiceUtils;

 class AlarmSchedulerBase {

    public void setWakeupAlarm(Context context, long delay, PendingIntent operation) {
        if (context == null || operation == null){
            return;
        }
        AlarmManager alarmManager = (AlarmManager) ServiceUtils.getSystemService(context,
                Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(operation);
        // The trigger time is now plus delay on the elapsed clock. For example, elapsedRealtime
        // 10000 with delay 5000 fires at 15000, and a delay of zero or less fires right away.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + delay, operation);
    }

    public void setAlarm(Context context, long delay, PendingIntent operation) {
        if (context == null || operation == null){
            return;
        }
        AlarmManager alarmManager = (AlarmManager) ServiceUtils.getSystemService(context,
                Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        alarmManager.cancel(operation);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + delay, operation);
    }


    public void setRepeatingWakeupAlarm(Context context, long delay, long interval,
            PendingIntent operation) {
        if (context == null || operation == null){
            return;
        }
        AlarmManager alarmManager = (AlarmManager) ServiceUtils.getSystemService(context,
                Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(operation);
        // The first run is at now plus delay, then about every interval milliseconds after that.
        // The system may shift the repeats to batch them with other alarms.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + delay, interval, operation);
    }

    public void setRepeatingAlarm(Context context, long delay, long interval,
            PendingIntent operation) {
        if (context == null || operation == null){
            return;
        }
        AlarmManager alarmManager = (AlarmManager) ServiceUtils
                .getSystemService(context,Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(operation);
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + delay, interval, operation);
    }

    public void cancelAlarm(Context context, PendingIntent operation) {
        if (context == null || operation == null){
            return;
        }
        AlarmManager alarmManager = (AlarmManager) ServiceUtils.getSystemService(context,
                Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // Removes both single and repeating alarms that were registered with a matching
        // PendingIntent.
        alarmManager.cancel(operation);
    }
}
