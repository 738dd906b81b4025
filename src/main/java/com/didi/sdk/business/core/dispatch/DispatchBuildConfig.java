/*
 * Compile-time build settings for the dispatch module: channel and flavor names, build type, debug
 * switch, package name and version. It holds constants only and has no logic.
 */
package com.didi.sdk.business.core.dispatch;

public final class DispatchBuildConfig {

    public static final String  hhChannel = "hh";
    public static final String  kfChannel = "kf";
    public static final String  kfPrefix = "kf";
    public static final String  flavorArmAll = "armAll";
    /**
     * This joins two constants, so it is still a compile-time constant. Code compiled against it
     * gets the value inlined.
     */
    public static final String  kfFlavorArmAll = kfPrefix + "ArmAll";

    public static final String  buildType = "release";
    public static final boolean enableDebug = false;

    public static final String  packageName = "com.didi.sdk.business.core.dispatch";
    public static final int     versionCode = 1;
    public static final String  versionName = "1.0";

}
