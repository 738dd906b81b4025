/*
 * Checks OmegaPayTracker through the events the analytics SDK records under Robolectric. An event
 * built with withPmn and putFlag carries its pmn and flags, while track with a null attribute map
 * records nothing.
 */
package com.didi.payment.base.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayTrackerTest {

    @Test
    public void eventCarriesPmnAndFlagsAndANullMapDropsTrack() {
        new OmegaPayTracker().event("pay_hy_card_ck").withPmn("card").putFlag("first", true)
                .putFlag("saved", false).send();
        new OmegaPayTracker().track("pay_hy_dropped_ck", null);
        // attrs stays null if the card event was never recorded, in which case the first get below
        // fails with NullPointerException.
        Map<String, Object> attrs = null;
        for (Event e : OmegaSDK.getRecordedEvents()) {
            assertTrue(!e.getEventId().equals("pay_hy_dropped_ck"));
            if (e.getEventId().equals("pay_hy_card_ck")) {
                attrs = e.getAttrs();
            }
        }
        assertEquals("card", attrs.get("pmn"));
        // Boolean flags are expected as the integers 1 and 0, not as Boolean values.
        assertEquals(1, attrs.get("first"));
        assertEquals(0, attrs.get("saved"));
    }
}
