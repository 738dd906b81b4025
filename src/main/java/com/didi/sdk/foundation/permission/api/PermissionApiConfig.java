/*
 * Holds compile-time constants for this package: its name, a version code and name, a debug flag,
 * a build type and several string tokens.
 */
package com.didi.sdk.foundation.permission.api;

/**
 * permission
 */
public final class PermissionApiConfig {
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.permission.api";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
    public static final String ARM_ALL = "armAll";
    public static final String KF_ARM_ALL = "kfArmAll";
    public static final String HH = "hh";
    public static final String BUILD_TYPE = "release";

    /**
     * KF_PREFIX and KF_NAME hold the same value here.
     */
    public static final String KF_PREFIX = "kf";

    public static final String KF_NAME = "kf";
}
