/*
 * Shared permission types: a Permission describes one request, RequestCallback reports its
 * outcome, and the calendar and camera interfaces give ready-made requests per scene.
 */
package com.didi.sdk.business.api;

/**
 * The permission types the permission module and its checkers share.
 */
public interface PermissionServiceProvider {

    /** One permission request: the platform permissions, why, and how it is handled. */
    interface Permission {
        /**
         * The platform permission names; PermissionStatistics joins them with commas for
         * analytics.
         */
        String[] getString();

        String getDesc();

        int getRequestCode();

        boolean isCompulsive();

        Class<?> getCheckerClz();

        int getScene();

        boolean checkOnPageStarted();
    }

    /** The outcome of a request; the two cancel names are both told by their callers. */
    interface RequestCallback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);

        void onCancel(Permission permission);

        /**
         * Forwards to onCancel, so an implementation needs only onCancel and both names reach the
         * same code.
         */
        default void onCancelled(Permission permission) {
            onCancel(permission);
        }
    }

    /** The calendar permission's requests. */
    interface CalendarPermission {
        Permission getDefault();
    }

    /** The camera permission's requests, one per scene. */
    interface CameraPermission {
        Permission getOnH5TakePic();

        Permission getOnScanCode();

        Permission getOnFaceVerify();
    }
}
