/*
 * Build-time constants marking this common module as a release, non-debug build.
 */
package com.didi.common;

public final class CommonBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.common";
  public static final String BUILD_TYPE = "release";
}
