/*
 * Writes track content to a logger named "track" and expresses the track type as the log level:
 * events use verbose, network debug, interface info, heartbeat warn and risk error.
 */
package com.didichuxing.tracklib.component.tracker;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public class LogTracker implements TrackSink {

    /**
     * Static, so one logger is shared by every instance.
     */
    private static Logger logger = LoggerFactory.getLogger("track", "track");

    @Override
    public void trackEvent(String content) {
        logger.verbose(content);
    }

    @Override
    public void trackNetwork(String content) {
        logger.debug(content);
    }

    @Override
    public void trackInterface(String content) {
        logger.info(content);
    }

    @Override
    public void trackHeartBeat(String content) {
        logger.warn(content);
    }

    @Override
    public void trackRisk(String content) {
        logger.error(content);
    }

    @Override
    public void trackEvent(String eventName, String action, String values) {
        // The three parts are joined with "&&" and logged at info, the same level that
        // trackInterface uses.
        logger.info(eventName + "&&" + action + "&&" + values);
    }

}
