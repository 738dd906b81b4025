/*
 * Sends analytics events to OmegaSDK, adding business id, order id, order status, car level and
 * source from the currently held pay params when they exist.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class PayTracker {

    public static void trackEvent(String event) {
        trackEvent(event, null);
    }

    public static void trackEvent(String event, Map<String, Object> map) {
        UniversalPayParams params = PayParamsHolder.INSTANCE.getParams();
        if (params != null) {
            // A null map is replaced so the shared fields still go out; a map the caller passes is
            // filled in place.
            if (map == null) {
                map = new HashMap<>();
            }
            map.put("business_id", params.bid);
            map.put("order_id", params.oid);
            map.put("order_status", params.orderStatus);
            map.put("carlevel", params.carLevel);
            // Prepaid orders always report source 1, overriding params.source.
            map.put("source", params.isPrepay ? 1 : params.source);
        }
        OmegaSDK.trackEvent(event, map);
    }
}
