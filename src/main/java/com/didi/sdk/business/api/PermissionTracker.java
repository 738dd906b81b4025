/*
 * Sends granted and denied outcomes to OmegaTracker, using PermissionStatistics.attrs so every
 * permission event carries the same scene, request code and permissions attributes.
 */
package com.didi.sdk.business.api;

/**
 * Tracks permission outcomes: one event per call through OmegaTracker, with the scene and the permission asked.
 */
public class PermissionTracker {

    private static final PermissionTracker INSTANCE = new PermissionTracker();

    public static PermissionTracker getInstance() {
        return INSTANCE;
    }

    public void trackGranted(int scene, PermissionServiceProvider.Permission permission) {
        // The event names differ from PermissionStatistics', so outcomes are counted apart from
        // requests.
        OmegaTracker.getInstance().trackEvent("permission_granted", PermissionStatistics.attrs(scene, permission));
    }

    public void trackDenied(int scene, PermissionServiceProvider.Permission permission) {
        OmegaTracker.getInstance().trackEvent("permission_denied", PermissionStatistics.attrs(scene, permission));
    }
}
