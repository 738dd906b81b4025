/*
 * Checks three map helpers: the code-to-value table, the drag adsorb rate chosen by a toggle and
 * by the drag count, and the POI equality check on base coordinates. Toggles set in a test are
 * cleared after each test so they do not leak into others.
 */
package com.didi.sdk.map.common.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltelin.driver.TestToggles;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapConfigTest {

    @After
    public void clear() {
        TestToggles.clear();
    }

    @Test
    public void codesMapToValuesAndUnknownToZero() {
        assertEquals(85, MapCodeConfig.getCodeValue(MapCodeConfig.CODE_1));
        assertEquals(68, MapCodeConfig.getCodeValue(MapCodeConfig.CODE_16));
        // A code outside the table gives 0 instead of failing.
        assertEquals(0, MapCodeConfig.getCodeValue(12));
    }

    @Test
    public void dragAdsorbRateFollowsTheToggleByDragCount() throws Exception {
        // With no toggle set, the first drag gets 0.05.
        assertEquals(0.05f, MapLevelConfig.getDragAdsorbRate(0), 0f);
        TestToggles.set("{\"map_dropoff_confirm_dragmap\":{\"allow\":true,\"params\":{\"max_range\":\"0.2\"}}}");
        // With the toggle on, the first drag uses max_range, parsed from the string "0.2".
        assertEquals(0.2f, MapLevelConfig.getDragAdsorbRate(0), 0f);
        // Drag count 2 gives 0.01 even with the toggle on, and a negative count gives 0.05.
        assertEquals(0.01f, MapLevelConfig.getDragAdsorbRate(2), 0f);
        assertEquals(0.05f, MapLevelConfig.getDragAdsorbRate(-1), 0f);
    }

    private static RpcPoi poi(double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }

    @Test
    public void samePoiNeedsValidBaseInfoAndEqualCoordinates() {
        assertTrue(GeoUtils.isSamePoi(poi(39.9, 116.4), poi(39.9, 116.4)));
        // Coordinates must match exactly: a longitude difference of 0.000001 already counts as a
        // different place.
        assertFalse(GeoUtils.isSamePoi(poi(39.9, 116.4), poi(39.9, 116.400001)));
        // Zero coordinates fail the validity check, so two points at 0,0 are not the same POI.
        assertFalse(GeoUtils.isSamePoi(poi(0, 0), poi(0, 0)));
    }
}
