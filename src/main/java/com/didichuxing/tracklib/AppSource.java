/*
 * Names the host app; ITrackerContext reports one of these three values.
 */
package com.didichuxing.tracklib;

/**
 * The app the tracking library runs in.
 */
public enum AppSource {
    DIDI_HITCHHIKING,
    DIDI_DESIGNATED_DRIVER,
    PELTELIN_DRIVER
}
