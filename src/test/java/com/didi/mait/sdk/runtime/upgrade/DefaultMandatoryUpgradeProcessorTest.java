/*
 * Checks that process, for a forced upgrade, returns true, starts HomeActivity as a fresh task,
 * and records a relaunch event in OmegaSDK carrying the app id.
 */
package com.didi.mait.sdk.runtime.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.didi.mait.sdk.track.MaitReporter;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultMandatoryUpgradeProcessorTest {

    @Test
    public void forcedUpgradeReportsAndRelaunches() {
        assertTrue(new DefaultMandatoryUpgradeProcessor().process("mt19", 1));
        // Robolectric records started activities instead of launching them; this takes the next
        // one queued.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Masks the flags so only new-task and clear-task are compared: both must be set, whatever
        // other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(OmegaSDK.getRecordedEvents().stream().anyMatch(e -> e.getEventId().equals(MaitReporter.EVENT_RELAUNCH)
                && "mt19".equals(e.getAttrs().get(MaitReporter.KEY_APP_ID))));
    }
}
