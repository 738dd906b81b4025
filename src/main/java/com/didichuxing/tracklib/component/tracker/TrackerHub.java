/*
 * Static entry point that forwards track calls to one shared sink. init sets the sink once, to a
 * LogTracker unless the app source is DIDI_DESIGNATED_DRIVER. Every track method checks
 * TrackSwitch.isEnabled() and a non-null sink before it delegates. Calls made before init, calls
 * made while tracking is switched off, and calls from the designated-driver source are dropped
 * silently.
 */
package com.didichuxing.tracklib.component.tracker;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.util.TrackSwitch;

public class TrackerHub {

    /**
     * Public and mutable, so it can also be assigned directly; init never replaces a sink that is
     * already set.
     */
    public static TrackSink sink;

    public static String TYPE_INTERFACE = "interface";
    public static String TYPE_HEART_BEAT = "heartBeat";
    public static String TYPE_APOLLO = "Apollo";
    public static String TYPE_OTHER = "other";
    public static String TYPE_NETWORK = "network";
    public static String TYPE_RISK = "risk";
    public static String TYPE_DISTRACTION = "distraction";
    public static String TYPE_JOLT = "jolt";

    public static void init(ITrackerContext context) {
        if (context == null) {
            return;
        }
        // Once a sink exists, later init calls have no effect, even with a different context.
        if (sink != null) {
            return;
        }
        // For the designated-driver source the sink stays null, so a later init with another
        // source can still set it.
        if (context.getAppSource() != AppSource.DIDI_DESIGNATED_DRIVER) {
            sink = new LogTracker();
        }
    }

    public static void trackEvent(String content) {
        if (TrackSwitch.isEnabled()) {
            if (sink != null) {
                sink.trackEvent(content);
            }
        }
    }

    public static void trackNetwork(String content) {
        if (TrackSwitch.isEnabled()) {
            if (sink != null) {
                sink.trackNetwork(content);
            }
        }
    }

    public static void trackInterface(String content) {
        if (TrackSwitch.isEnabled()) {
            if (sink != null) {
                sink.trackInterface(content);
            }
        }
    }

    public static void trackHeartBeat(String content) {
        if (TrackSwitch.isEnabled()) {
            if (sink != null) {
                sink.trackHeartBeat(content);
            }
        }
    }

    public static void trackRisk(String content) {
        if (TrackSwitch.isEnabled()) {
            if (sink != null) {
                sink.trackRisk(content);
            }
        }
    }


    /**
     * The category, action and label map onto the sink's eventName, action and values, in that
     * order.
     */
    public static void trackEvent(String category, String action, String label) {
        if (TrackSwitch.isEnabled()) {
            if (sink != null) {
                sink.trackEvent(category, action, label);
            }
        }
    }
}
