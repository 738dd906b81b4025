/*
 * A singleton that passes each event id and its params unchanged to OmegaSDK.trackEvent, adding
 * nothing of its own.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Sends events to Omega.
 */
public class BusinessOmega {

    private static final BusinessOmega INSTANCE = new BusinessOmega();

    public static BusinessOmega getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        OmegaSDK.trackEvent(eventId, params);
    }
}
