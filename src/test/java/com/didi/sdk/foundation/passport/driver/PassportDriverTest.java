/*
 * Checks that the driver info store reads values written straight into its preferences file and
 * that clearAll returns it to defaults. It also checks that the IM config store parses the stored
 * driver id as a long, and that a logout kick-off is recorded for analytics with its scene and
 * reason as attributes.
 */
package com.didi.sdk.foundation.passport.driver;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PassportDriverTest {

    @Test
    public void storesReadPreferencesAndClear() {
        Context app = RuntimeEnvironment.getApplication();
        DriverInfoStore info = DriverInfoStore.getInstance(app);
        // Written directly to the file the store reads, bypassing its setters. commit makes the
        // write synchronous, so the reads below see it.
        app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).edit().putInt(DriverInfoStore.DRIVER_ROLE, 1)
                .putString(DriverInfoStore.CAR_TYPE, "taxi").commit();
        assertEquals(1, info.getDriverRole());
        assertEquals("taxi", info.getCarType());
        info.clearAll();
        assertEquals(DriverInfoStore.DEFAULT_DRIVER_ROLE, info.getDriverRole());
        // After clearAll the car type reads as an empty string, not null.
        assertEquals("", info.getCarType());
        app.getSharedPreferences("imconfig", Context.MODE_PRIVATE).edit().putString("new_driver_id", "12345").commit();
        // The id is stored as text, "12345", and read back as the long 12345.
        assertEquals(12345L, ImConfigStore.getInstance(app).getDriverIdLong());
    }

    @Test
    public void kickOffGoesToAnalytics() {
        PassportTrackUtil.trackLogoutEvent(3, "expired");
        List<Event> events = OmegaSDK.getRecordedEvents();
        // The newest recorded event is the last in the list.
        Event last = events.get(events.size() - 1);
        assertEquals("tech_kickoff_report", last.getEventId());
        // The scene is kept as an int and the reason as a string under "params".
        assertEquals(3, last.getAttrs().get("scene"));
        assertEquals("expired", last.getAttrs().get("params"));
    }
}
