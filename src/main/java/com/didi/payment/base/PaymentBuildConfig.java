/*
 * Holds compile-time build constants for the payment base module; besides the usual set it records
 * a build variant, here release.
 */
package com.didi.payment.base;

public final class PaymentBuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.payment.base";
  public static final int VERSION_CODE = 1;
  public static final String BUILD_VARIANT = "release";
  public static final String VERSION_NAME = "1.0";
}
