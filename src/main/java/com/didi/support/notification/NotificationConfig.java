/*
 * Holds compile-time build constants for the notification module: release build type, empty
 * flavor, debugging off, version code 1 named 1.0.
 */
package com.didi.support.notification;

public final class NotificationConfig {
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final boolean debugMode = false;
  public static final String packageName = "com.didi.support.notification";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
}
