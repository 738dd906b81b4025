/*
 * Implements PayTracker on top of TrackEventBuilder: track copies a whole map into a fresh builder
 * and sends it at once, while event and session hand out new objects for callers to fill.
 */
package com.didi.payment.base.track;

import android.text.TextUtils;

import java.util.Map;

class OmegaPayTracker implements PayTracker {

    private static final String TAG = "PayOmegaTracker";

    @Override
    public void track(String eventName, Map<String, Object> keyAndValue) {

        // An empty event name or a null map drops the call without sending or logging anything.
        if (TextUtils.isEmpty(eventName) || keyAndValue == null) {
            return;
        }

        event(eventName).putAll(keyAndValue).send();
    }

    @Override
    public PayTrackerSession session(String event, String pmn, String se) {
        return new PayTrackerSession(event, pmn, se);
    }

    @Override
    public TrackEventBuilder event(String event) {
        return new TrackEventBuilder(event);
    }
}
