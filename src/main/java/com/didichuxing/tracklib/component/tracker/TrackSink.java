/*
 * Destination for tracking output, with one method per track type plus a three-part event form;
 * TrackerHub holds the one active implementation.
 */
package com.didichuxing.tracklib.component.tracker;

public interface TrackSink {

    void trackEvent(String content);

    void trackInterface(String content);

    void trackHeartBeat(String content);

    void trackRisk(String content);

    void trackNetwork(String content);

    void trackEvent(String eventName, String action, String values);
}
