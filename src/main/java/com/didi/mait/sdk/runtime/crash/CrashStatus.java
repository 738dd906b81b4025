/*
 * Reports whether the app's previous run ended abnormally.
 */
package com.didi.mait.sdk.runtime.crash;

/**
 * App是否异常上次异常退出
 */
public interface CrashStatus {
    boolean isLastCrashed();
}
