/*
 * Declares three ways to track: send a ready map at once, open a session, or start a builder for
 * one event.
 */
package com.didi.payment.base.track;

import java.util.Map;

public interface PayTracker {

    void track(String eventId, Map<String, Object> keyAndValue);

    PayTrackerSession session(String event, String pmn, String se);

    TrackEventBuilder event(String event);

}
