/*
 * Shared analytics sender. setConfig starts the Omega SDK. addCommonParam records params that
 * trackEvent merges into every event before passing it to OmegaSDK.trackEvent. get and track are
 * aliases of getInstance and trackEvent.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The business analytics: merges the common params into each event and sends it to Omega.
 */
public class OmegaTracker {

    private static final OmegaTracker INSTANCE = new OmegaTracker();

    /**
     * A ConcurrentHashMap, so params can be added from any thread while events are sent; it
     * rejects null keys and values.
     */
    private final Map<String, Object> mCommonParams = new ConcurrentHashMap<>();
    private volatile OmegaConfig mConfig;

    public static OmegaTracker getInstance() {
        return INSTANCE;
    }

    public static OmegaTracker get() {
        return INSTANCE;
    }

    /** Keeps the config and sets up Omega with its app. */
    public void setConfig(OmegaConfig config) {
        mConfig = config;
        // The SDK is started only when the config carries an app, but the init flag is set either
        // way.
        if (config.getApp() != null) {
            OmegaSDK.init(config.getApp());
        }
        com.didichuxing.omega.sdk.common.OmegaConfig.IS_INIT = true;
    }

    /** The config set, or null. */
    OmegaConfig getConfig() {
        return mConfig;
    }

    /** A param sent with every later event. */
    public void addCommonParam(String key, Object value) {
        mCommonParams.put(key, value);
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        // Common params first, so the event's own values win.
        Map<String, Object> all = new HashMap<>(mCommonParams);
        if (params != null) {
            all.putAll(params);
        }
        OmegaSDK.trackEvent(eventId, all);
    }

    public void track(String eventId, Map<String, ?> params) {
        trackEvent(eventId, params);
    }
}
