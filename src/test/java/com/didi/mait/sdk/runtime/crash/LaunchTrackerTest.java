/*
 * Checks crash detection across launches. Starting HomeActivity leaves app_launch_flag at 1 in the
 * mait_sdk prefs, and a fresh LaunchTracker reading that flag reports the last run as crashed.
 */
package com.didi.mait.sdk.runtime.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTrackerTest {

    @Test
    public void aRunLeftActiveIsSeenAsCrashedNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        // The tracker started by Mait.init in the Application marks the run active...
        Robolectric.buildActivity(HomeActivity.class).create();
        // getInt defaults to 0, so a 1 shows the flag was written during this launch.
        assertEquals(1, app.getSharedPreferences("mait_sdk", Context.MODE_PRIVATE).getInt("app_launch_flag", 0));
        // ...and, the process dying there, the next start reads it as a crash.
        assertTrue(new LaunchTracker(app).isLastCrashed());
    }
}
