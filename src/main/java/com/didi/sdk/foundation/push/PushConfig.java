/*
 * Holds constant build metadata for the push package; javac inlines these compile-time constants
 * into the code that reads them, so a changed value needs those callers rebuilt.
 */
package com.didi.sdk.foundation.push;

public final class PushConfig {
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.push";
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
