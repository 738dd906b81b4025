/*
 * Sends permission request and event records to OmegaTracker; attrs builds the attribute map that
 * PermissionTracker also uses.
 */
package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts permission dialogs: one event per call through OmegaTracker, with the scene and the permission asked.
 */
public class PermissionStatistics {

    private static final PermissionStatistics INSTANCE = new PermissionStatistics();

    public static PermissionStatistics getInstance() {
        return INSTANCE;
    }

    /** A permission event (e.g. denied) seen in a scene. */
    public void recordEvent(int scene, PermissionServiceProvider.Permission permission) {
        OmegaTracker.getInstance().trackEvent("permission_event", attrs(scene, permission));
    }

    /** A permission request made in a scene. */
    public void recordRequest(int scene, PermissionServiceProvider.Permission permission) {
        OmegaTracker.getInstance().trackEvent("permission_request", attrs(scene, permission));
    }

    /** The event attributes: scene, request code and the platform permissions. */
    static Map<String, Object> attrs(int scene, PermissionServiceProvider.Permission permission) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("scene", scene);
        attrs.put("request_code", permission.getRequestCode());
        // An empty permission array gives an empty string.
        attrs.put("permissions", String.join(",", permission.getString()));
        return attrs;
    }
}
