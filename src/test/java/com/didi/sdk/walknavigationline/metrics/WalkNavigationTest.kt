/*
 * Covers two helpers used by walk navigation. DistanceUtil.distanceBetween works on both DoubleGeo
 * and LatLng points. WalkNavigationOmegaUtil.trackWalkNavigationSW picks an analytics event id
 * from the scene string and records the order id and status as attributes.
 */
package com.didi.sdk.walknavigationline.metrics

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalkNavigationTest {

    @Test
    fun oneDegreeOfLatitudeIsAbout111Km() {
        // One degree of latitude at a fixed longitude is about 6371 km x pi / 180, which is about
        // 111195 m. Both point types must agree on this within 1 m.
        assertEquals(111195.0, DistanceUtil.distanceBetween(DoubleGeo(30.0, 120.0), DoubleGeo(31.0, 120.0)), 1.0)
        assertEquals(111195.0, DistanceUtil.distanceBetween(LatLng(30.0, 120.0), LatLng(31.0, 120.0)), 1.0)
        // A null point yields 0.0 instead of an exception.
        assertEquals(0.0, DistanceUtil.distanceBetween(null, DoubleGeo(1.0, 1.0)), 0.0)
    }

    @Test
    fun eventKeyFollowsTheSceneAndBlankOrderIsLeftOut() {
        // The scene "order_end" selects the map_finish_walk_navigation_sw event, and the status
        // constant is recorded as the integer checked below.
        WalkNavigationOmegaUtil.trackWalkNavigationSW("o1", WalkNavigationOmegaUtil.STATUS_NO_RESULT, "order_end")
        // The scene "on_trip" selects the dropoff event. The whitespace-only order id is treated
        // as blank, so no orderId attribute is written at all.
        WalkNavigationOmegaUtil.trackWalkNavigationSW(" ", WalkNavigationOmegaUtil.STATUS_REQUEST_FAILED, "on_trip")
        val events = OmegaSDK.getRecordedEvents()
        val end = events.last { it.eventId == "map_finish_walk_navigation_sw" }
        assertEquals("o1", end.attrs["orderId"])
        assertEquals(4, end.attrs["status"])
        assertFalse(events.last { it.eventId == "map_dropoff_walk_navigation_sw" }.attrs.containsKey("orderId"))
    }
}
