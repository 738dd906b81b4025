/*
 * A singleton that forwards events to OmegaSDK.trackEvent. The one-argument trackEvent sends the
 * event id with a null parameter map, and the two-argument form passes the caller's map as it is.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Sends events to Omega.
 */
public class TrackServiceProvider {

    private static final TrackServiceProvider INSTANCE = new TrackServiceProvider();

    public static TrackServiceProvider getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId) {
        OmegaSDK.trackEvent(eventId, null);
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        OmegaSDK.trackEvent(eventId, params);
    }
}
