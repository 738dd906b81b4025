/*
 * Compile-time constants for this package: its package name, a release build type, version 1 named
 * "1.0", debugging turned off, and flavor and affix strings.
 */
package com.didi.sdk.business.pay.api;

public final class BuildInfo {
  public static final String apiPackage = "com.didi.sdk.business.pay.api";

  public static final String buildType = "release";

  public static final int versionCode = 1;
  public static final String versionName = "1.0";

  public static final boolean debugEnabled = false;

  /**
   * These flavor strings are constant variables, so any code using them is built with the literal
   * values inlined.
   */
  public static final String armAllFlavor = "armAll";
  public static final String kfArmAllFlavor = "kfArmAll";
  public static final String hhFlavor = "hh";

  public static final String kfPrefix = "kf";
  public static final String kfSuffix = "kf";
}
