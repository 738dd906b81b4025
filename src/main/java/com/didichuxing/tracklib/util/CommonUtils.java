/*
 * Expires time-stamped items in place and opens the tracking library's private preferences file.
 */
package com.didichuxing.tracklib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.didichuxing.tracklib.model.TimestampedData;

import java.util.Iterator;
import java.util.Queue;

/**
 * Helpers of the tracking library: expiry of queued data and the library's own preferences.
 */
public class CommonUtils {

    private static final String PREFS_NAME = "tracklib_prefs";

    /** Drops the items older than timeoutMillis (by their time stamp); timeoutMillis <= 0 keeps all. */
    public static void removeExpired(Queue<? extends TimestampedData> items, long timeoutMillis) {
        // A null queue is ignored as well, so callers need no null check.
        if (items == null || timeoutMillis <= 0) {
            return;
        }
        // now is read once, so every item is judged against the same instant.
        long now = System.currentTimeMillis();
        Iterator<? extends TimestampedData> it = items.iterator();
        while (it.hasNext()) {
            // Only items strictly older than the timeout are removed. With timeout 5000 and now
            // 20000, an item stamped 15000 stays and one stamped 14999 goes.
            if (now - it.next().getTimeStamp() > timeoutMillis) {
                // Removing through the iterator changes the caller's queue in place while it is
                // walked.
                it.remove();
            }
        }
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        // Each call returns a new editor, and its changes land only when the caller applies or
        // commits it.
        return getPreferences(context).edit();
    }
}
