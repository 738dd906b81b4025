package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;

/**
 * Legacy Alarm Scheduler.
 */
final class AlarmSchedulerLegacy extends AlarmSchedulerBase {

    /**
     * The base setWakeupAlarm uses ELAPSED_REALTIME_WAKEUP, so on these devices this schedules a
     * wakeup alarm.
     */
    @Override
    public void setAlarm(Context context, long delay, PendingIntent operation) {
        super.setWakeupAlarm(context, delay, operation);
    }

    @Override
    public void setRepeatingAlarm(Context context, long delay,
            long interval, PendingIntent operation) {
        super.setRepeatingWakeupAlarm(context, delay, interval, operation);
    }

}
