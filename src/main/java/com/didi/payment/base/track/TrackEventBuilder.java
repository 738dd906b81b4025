/*
 * Collects key-value parameters for one tracking event and passes them to the Omega SDK; each
 * setter returns the builder so calls chain, ending with send.
 */
package com.didi.payment.base.track;

import android.text.TextUtils;

import com.didi.payment.base.log.PayLogger;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点事件参数
 */
public class TrackEventBuilder {

    /**
     * Keys are unique, so a later put of the same key replaces the earlier value.
     */
    private Map<String, Object> params = new HashMap<>();

    private String eventId;

    protected TrackEventBuilder(String id) {
        eventId = id;
    }

    public TrackEventBuilder withPmn(String pmn) {
        return put("pmn", pmn);
    }

    public TrackEventBuilder withSe(String se) {
        return put("se", se);
    }

    /**
     * Null keys or values are skipped, so put("pmn", null) leaves params unchanged.
     */
    public TrackEventBuilder put(String key, Object value) {

        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * Flags are stored as integers: true becomes 1, false becomes 0.
     */
    public TrackEventBuilder putFlag(String key, boolean flag) {
        params.put(key, flag ? 1 : 0);
        return this;
    }

    /**
     * These entries bypass put's null check, so null values in the map are copied as they are.
     */
    public TrackEventBuilder putAll(Map<String, Object> otherParams) {

        if (otherParams != null) {
            params.putAll(otherParams);
        }
        return this;
    }

    public void send() {

        // Without an event id the collected params are discarded.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        // An uninitialised SDK only logs a warning; the event is still handed to trackEvent below.
        if (!OmegaConfig.IS_INIT) {
            PayLogger.log("PayBase", "PayTracker", "Omega not init.");
        }

        OmegaSDK.trackEvent(eventId, params);
    }
}
