package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

/**
 * Tracks permission outcomes: one Omega event per call, with the scene and the permission asked.
 */
public class PermissionTracker {

    private static final PermissionTracker INSTANCE = new PermissionTracker();

    public static PermissionTracker getInstance() {
        return INSTANCE;
    }

    public void trackGranted(int scene, PermissionServiceProvider.Permission permission) {
        OmegaSDK.trackEvent("permission_granted", PermissionStatistics.attrs(scene, permission));
    }

    public void trackDenied(int scene, PermissionServiceProvider.Permission permission) {
        OmegaSDK.trackEvent("permission_denied", PermissionStatistics.attrs(scene, permission));
    }
}
