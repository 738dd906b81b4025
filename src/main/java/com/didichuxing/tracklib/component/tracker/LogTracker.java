package com.didichuxing.tracklib.component.tracker;

import com.didi.sdk.logging.hundredthirtyninenksgs;
import com.didi.sdk.logging.hundredthirtyninerihnr;

/**
 * Sends each track channel to its own call on the logger created for "track".
 */
public class LogTracker implements TrackSink {

    /**
     * One logger is shared by all instances.
     */
    private static hundredthirtyninerihnr logger = hundredthirtyninenksgs.hundredthirtyninelbytxzhrj("track", "track");

    @Override
    public void trackEvent(String content) {
        logger.hundredthirtyninelbytxzhrj(content);
    }

    @Override
    public void trackNetwork(String content) {
        logger.hundredthirtyninebqjduuu(content);
    }

    @Override
    public void trackInterface(String content) {
        logger.hundredthirtynineulsgyn(content);
    }

    @Override
    public void trackHeartBeat(String content) {
        logger.hundredthirtyninewulhdxy(content);
    }

    @Override
    public void trackRisk(String content) {
        logger.hundredthirtyninemflganga(content);
    }

    @Override
    public void trackEvent(String eventName, String action, String values) {
        // The three parts are joined with "&&" and written through the same call as
        // trackInterface. A part containing "&&" cannot be split back apart.
        logger.hundredthirtynineulsgyn(eventName + "&&" + action + "&&" + values);
    }

}
