/*
 * Holds constant metadata for the QR scan API package; as compile-time constants the values are
 * copied into referencing code at build time, and DEBUG is fixed at false.
 */
package com.didi.sdk.foundation.qrscan.api;

/**
 * 扫一扫api config
 */
public final class QrScanApiConfig {
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.qrscan.api";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
    public static final String ARM_ALL = "armAll";
    public static final String KF_ARM_ALL = "kfArmAll";
    public static final String HH = "hh";
    public static final String BUILD_TYPE = "release";

    public static final String KF_PREFIX = "kf";

    public static final String KF_NAME = "kf";
}
