/*
 * Holds compile-time build constants for the pay module: a release build, no flavor, debug off,
 * version code 1.
 */
package com.didi.pay;

public final class PayBuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.pay";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
