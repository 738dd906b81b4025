// Stand-in for the cross-platform engine tracking SDK (outside code that can't be had): one tracked step.
package com.didi.crossplatform.track.model;

/** One engine step: id, name, outcome, error code and duration. */
public class EngineItem {
    public String eventId;
    public String eventName;
    public boolean success;
    public long duration;
    public String errorCode;

    /** The common steps an engine reports. */
    public enum CommonIndicator {
        UPDATE_CONFIG, DOWNLOAD_BUNDLE, UNZIP_BUNDLE
    }

    @Override
    public String toString() {
        return eventId + " (" + eventName + ") success=" + success + " errorCode=" + errorCode
                + " duration=" + duration;
    }
}
