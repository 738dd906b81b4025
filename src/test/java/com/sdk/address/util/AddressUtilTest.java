/*
 * Checks two address helpers. MapUtil must give a map padding whose bottom inset is 0.22 of the
 * screen height, truncated to an int, with no top inset. It must also give "gmap" as the vendor
 * name and "wgs84" as the coordinate type for GOOGLE. PoiAddressTrack.trackPickupSubmit must
 * record a pickup-confirm event. That event carries the start's display name and the move reason,
 * but no to_addr when the end POI has no base info.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.Padding;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddressUtilTest {

    @Test
    public void mapPaddingIsBottomFifthOfScreenAndVendorHasItsName() {
        Padding padding = MapUtil.getMapPadding(RuntimeEnvironment.getApplication());
        int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        // For a screen 1000 px tall this expects 220. The cast truncates, so a 1001 px screen also
        // gives 220 (220.22 cut to 220).
        assertEquals((int) (height * 0.22), padding.bottom);
        assertEquals(0, padding.top);
        assertEquals("gmap", MapUtil.getVendorName(MapVendor.GOOGLE));
        assertEquals("wgs84", MapUtil.getCoordinateType(MapVendor.GOOGLE));
    }

    @Test
    public void pickupSubmitTracksTheValidStartOnly() {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.callerId = "caller";
        RpcPoi start = new RpcPoi();
        start.base_info = new RpcPoiBaseInfo();
        start.base_info.displayname = "Gate 3";
        start.base_info.lat = 30.5;
        start.base_info.lng = 104.1;
        // The end POI is empty and the last argument is null; only the start has a name and
        // coordinates.
        PoiAddressTrack.trackPickupSubmit(param, start, new RpcPoi(), "drag", null);
        List<Event> events = OmegaSDK.getRecordedEvents();
        // The newest recorded event is read, since other events may come before it in the
        // recorder.
        Map<String, Object> attrs = events.get(events.size() - 1).getAttrs();
        assertEquals("didisix_pickupconfirm_submit_ck", events.get(events.size() - 1).getEventId());
        assertEquals("Gate 3", attrs.get("from_addr"));
        assertEquals("drag", attrs.get("move_reason"));
        assertFalse(attrs.containsKey("to_addr"));
    }
}
