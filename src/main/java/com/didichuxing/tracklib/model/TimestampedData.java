/*
 * A base for data that carries its capture time; CommonUtils.removeExpired reads that stamp to age
 * items out.
 */
package com.didichuxing.tracklib.model;

/**
 * A datum stamped with the time (ms) it was taken.
 */
public class TimestampedData {

    private final long timeStamp;

    public TimestampedData(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
