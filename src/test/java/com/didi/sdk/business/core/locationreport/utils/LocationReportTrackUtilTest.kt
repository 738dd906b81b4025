/*
 * Checks that location-report failures are tracked only at every Nth failure, where N comes from
 * the loc_report_err_count_down param of the kfdriver_mixing_err_report toggle.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.TestToggles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationReportTrackUtilTest {

    @After
    fun clear() = TestToggles.clear()

    @Test
    fun everyNthFailureIsTracked() {
        TestToggles.set("""{"kfdriver_mixing_err_report": {"allow": true, "params": {"loc_report_err_count_down": 3}}}""")
        fun tracked() = OmegaSDK.getRecordedEvents().filter { it.eventId == "tech_loc_report_fail" }
        val before = tracked().size
        // Resetting the counter first keeps earlier calls in the process from shifting which
        // failures get tracked.
        LocationReportTrackUtil.resetLocReportErrCount()
        repeat(7) { LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION) }
        // With a countdown of 3, seven failures give two events, at the third and the sixth
        // failure.
        assertEquals(2, tracked().size - before)
        assertEquals(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION, tracked().last().attrs["err_type"])
    }
}
