/*
 * A process-wide singleton whose track method passes the event id and parameter map straight to
 * OmegaSDK.trackEvent, adding nothing.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Sends events to Omega.
 */
public class TechTracker {

    private static final TechTracker INSTANCE = new TechTracker();

    public static TechTracker get() {
        return INSTANCE;
    }

    public void track(String eventId, Map<String, ?> params) {
        OmegaSDK.trackEvent(eventId, params);
    }
}
