/*
 * Checks that PayTracker.trackEvent merges the order held in PayParamsHolder into an event's
 * attributes before OmegaSDK records it. The test puts params in the holder, tracks with its own
 * map, and reads the newest recorded event. The @After hook empties the holder so no later test
 * sees this order.
 */
package com.kf.universal.base.track;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackTest {

    @After
    public void dropParams() {
        PayParamsHolder.INSTANCE.setParams(null);
    }

    @Test
    public void eventCarriesHeldOrderAndPrepayIsSourceOne() {
        UniversalPayParams params = new UniversalPayParams();
        params.oid = "o-7";
        params.bid = 260;
        params.orderStatus = 3;
        params.carLevel = "600";
        // With isPrepay true, the recorded source is expected to be 1 rather than this params'
        // source of 4.
        params.isPrepay = true;
        params.source = 4;
        PayParamsHolder.INSTANCE.setParams(params);
        Map<String, Object> map = new HashMap<>();
        // The caller's order_id is replaced by the held oid "o-7", while pay_channel passes
        // through as 150.
        map.put("order_id", "mine");
        map.put("pay_channel", 150);

        PayTracker.trackEvent(PayConstants.TrackKeys.payPayItCk, map);

        List<Event> events = OmegaSDK.getRecordedEvents();
        // Only the newest event is checked, because the recorded list can hold earlier events too.
        Event last = events.get(events.size() - 1);
        assertEquals(PayConstants.TrackKeys.payPayItCk, last.getEventId());
        Map<String, Object> sent = last.getAttrs();
        assertEquals("o-7", sent.get("order_id"));
        assertEquals(260, sent.get("business_id"));
        assertEquals(1, sent.get("source"));
        assertEquals(150, sent.get("pay_channel"));
    }
}
