/*
 * Checks that the uncaught-exception handler installed by Mait.init passes each crash on to the
 * handler that was in place before init.
 */
package com.didi.mait.sdk.runtime.handler;

import static org.junit.Assert.assertSame;

import com.didi.mait.sdk.Mait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void crashGoesOnToThePreviousHandler() {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] seen = new Throwable[1];
        // A recording handler is set before init, so it is the handler init finds already
        // installed.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen[0] = e);
        try {
            Mait.init(RuntimeEnvironment.getApplication());
            RuntimeException crash = new RuntimeException("boom");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, seen[0]);
        } finally {
            // Restores the JVM-wide default handler so other tests do not run with init's handler.
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }
}
