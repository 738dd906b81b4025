// Stand-in for the Omega analytics SDK (outside code that can't be had): records each event and writes it to logcat.
package com.didichuxing.omega.sdk.init;

import android.content.Context;
import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Tracks events: each is kept in memory (readable by tests) and logged. */
public class OmegaSDK {

    private static final String TAG = "Omega";
    private static final List<Event> sRecorded = new ArrayList<>();
    private static Context sContext;

    /** Keeps the app context (used for the network type). */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Event event = new Event(eventId);
        event.putAllAttrs(attrs);
        record(event);
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        Event event = new Event(eventId);
        if (label != null && !label.isEmpty()) {
            event.putAllAttrs(Collections.singletonMap("label", label));
        }
        event.putAllAttrs(attrs);
        record(event);
    }

    /** Records one event and writes it to logcat. */
    public static void record(Event event) {
        synchronized (sRecorded) {
            sRecorded.add(event);
        }
        Log.i(TAG, event.toString());
    }

    /** The events recorded so far (a copy). */
    public static List<Event> getRecordedEvents() {
        synchronized (sRecorded) {
            return new ArrayList<>(sRecorded);
        }
    }
}
