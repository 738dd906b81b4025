package com.didi.sdk.business.core.locationreport.utils

import com.didichuxing.apollo.sdk.hundredthirtyninelbytxzhrj_2
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LocationReportTrackUtilTest {

    @After
    fun clear() {
        System.clearProperty("apollo.settings")
        hundredthirtyninelbytxzhrj_2.reload()
    }

    @Test
    fun everyNthFailureIsTracked() {
        val settings = File.createTempFile("apollo", ".json")
        settings.writeText("""{"kfdriver_mixing_err_report": {"allow": true, "params": {"loc_report_err_count_down": 3}}}""")
        System.setProperty("apollo.settings", settings.path)
        hundredthirtyninelbytxzhrj_2.reload()
        fun tracked() = OmegaSDK.getRecordedEvents().filter { it.eventId == "tech_loc_report_fail" }
        val before = tracked().size
        LocationReportTrackUtil.resetLocReportErrCount()
        repeat(7) { LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION) }
        assertEquals(2, tracked().size - before)
        assertEquals(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION, tracked().last().attrs["err_type"])
    }
}
