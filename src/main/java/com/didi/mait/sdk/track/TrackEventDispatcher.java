/*
 * Routes tracking events to one listener per app id, kept in a static concurrent map that all
 * callers share. Dispatching for an app id that has no listener does nothing.
 */
package com.didi.mait.sdk.track;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TrackEventDispatcher {

    private static Map<String, EventListener> listeners = new ConcurrentHashMap<>();

    public static void addListener(String appId, EventListener listener) {

        // The first registration wins: a later listener for the same app id is ignored, and a null
        // listener is never stored.
        if (listeners.containsKey(appId)) return;

        if (listener != null) {
            listeners.put(appId, listener);
        }
    }

    public static void dispatch(String appId, String event, Map<String, Object> params) {
        EventListener listener = listeners.get(appId);
        if (listener != null) {
            listener.onEvent(event, params);
        }
    }


    public interface EventListener {
        void onEvent(String eventId, Map<String, Object> params);
    }
}
