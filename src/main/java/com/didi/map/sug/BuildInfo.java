/*
 * Compile-time build constants: application id, release build type, empty flavor, version code and
 * name, with debug and feature flag both off.
 */
package com.didi.map.sug;

public final class BuildInfo {
    public static final String APPLICATION_ID = "com.didi.map.sug";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.96.004";
    public static final boolean DEBUG = false;
    public static final boolean FEATURE_FLAG = false;
}
