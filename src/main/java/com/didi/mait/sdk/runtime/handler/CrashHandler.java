/*
 * Chains into the default uncaught-exception handler. The constructor saves the current default
 * handler and installs itself in its place. Each uncaught exception runs recordCrash and is then
 * passed to the saved handler, if one exists.
 */
package com.didi.mait.sdk.runtime.handler;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler() {
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        // 1. 记录异常信息
        recordCrash(t, e);

        // 2. 调用原来的异常处理器
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }
    }

    private void recordCrash(Thread t, Throwable e) {
    }
}
