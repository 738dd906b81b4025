// Stand-in for the cross-platform engine tracking SDK (outside code that can't be had): records and logs tracked items.
package com.didi.crossplatform.track;

import android.util.Log;

import com.didi.crossplatform.track.model.EngineInfo;
import com.didi.crossplatform.track.model.EngineItem;

import java.util.ArrayList;
import java.util.List;

/** Tracks one engine's steps: each item is kept in memory (readable by tests) and logged. */
public class EngineTracker {

    private static final String TAG = "EngineTracker";
    private static final List<Tracked> sRecorded = new ArrayList<>();

    private final EngineInfo mEngine;

    public EngineTracker(EngineInfo engine) {
        mEngine = engine;
    }

    /** Tracks a common step as an item named after the indicator. */
    public void trackIndicator(EngineItem.CommonIndicator type, boolean success, String errorCode, long duration) {
        EngineItem item = new EngineItem();
        item.eventId = type.name();
        item.eventName = type.name();
        item.success = success;
        item.errorCode = errorCode;
        item.duration = duration;
        trackItem(item);
    }

    public void trackItem(EngineItem item) {
        synchronized (sRecorded) {
            sRecorded.add(new Tracked(mEngine, item));
        }
        Log.i(TAG, mEngine + " " + item);
    }

    /** The items tracked so far (a copy). */
    public static List<Tracked> getRecorded() {
        synchronized (sRecorded) {
            return new ArrayList<>(sRecorded);
        }
    }

    /** One tracked item with its engine. */
    public static class Tracked {
        public final EngineInfo engine;
        public final EngineItem item;

        Tracked(EngineInfo engine, EngineItem item) {
            this.engine = engine;
            this.item = item;
        }
    }
}
