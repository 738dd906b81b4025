/*
 * Holds compile-time constants describing this module's build: release build type, empty flavor,
 * debugging off, version code 1 named 1.0.
 */
package com.didi.support.device;

public final class BuildInfo {
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final boolean debugMode = false;
  public static final String packageName = "com.didi.support.device";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
}
