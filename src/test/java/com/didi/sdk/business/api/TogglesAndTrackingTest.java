/*
 * Checks that OmegaTracker adds params registered with addCommonParam to every later track call.
 * The last recorded event must carry source_type 2 alongside its own page attribute.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TogglesAndTrackingTest {

    @Test
    public void omegaTrackerMergesCommonParams() {
        OmegaTracker.getInstance().addCommonParam("source_type", 2);
        OmegaTracker.getInstance().track("msg_item_sw", Collections.singletonMap("page", "home"));

        List<Event> events = OmegaSDK.getRecordedEvents();
        // The event just tracked is the last one recorded, so events recorded earlier by other
        // code do not affect the check.
        Event last = events.get(events.size() - 1);
        assertEquals("msg_item_sw", last.getEventId());
        assertEquals(2, last.getAttrs().get("source_type"));
        assertEquals("home", last.getAttrs().get("page"));
    }
}
