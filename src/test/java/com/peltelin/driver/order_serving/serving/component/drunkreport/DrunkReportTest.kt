/*
 * Calls DrunkReportHelper's info request and report call against the DriverBackend server and
 * collects every callback into one list. Answers come back in no fixed order, so the test idles
 * the main looper until three results arrive and compares the results as a set.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import android.os.Looper
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.DriverBackend

/** The drunk-passenger report info and report calls against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DrunkReportTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = DriverBackend.start()
    }

    /**
     * Both callbacks write here; the test instance is new for each test method, so the list starts
     * empty.
     */
    private val got = mutableListOf<String>()

    private val report = object : DrunkReportHelper.ReportCallback {
        // A success is recorded as its content and its display seconds, joined by a space.
        override fun onReportSucceed(info: DrunkReportResult.Data) { got += info.getContentOrDefault() + " " + info.getShowDurationInSecondOrDefault() }
        override fun onReportFailed() { got += "failed" }
    }

    @Test
    fun infoAndReportSucceedAndEmptyIdsFailWithoutRequest() {
        // An empty id fails at once: the list already holds "failed" before the looper has been
        // idled.
        DrunkReportHelper.report("", "q1", "1", report)
        assertEquals(listOf("failed"), got)
        DrunkReportHelper.requestWhenWaitPassenger("dr-1", object : DrunkReportHelper.RequestReportInfoCallback {
            override fun onGetReportInfo(info: DrunkReportInfo.Data) { got += "info" }
            override fun onGetReportInfoFailed() { got += "info failed" }
        })
        DrunkReportHelper.report("dr-1", "q1", "1", report)
        // return@repeat leaves only the current round, so once three results are in, the remaining
        // rounds idle without sleeping.
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (got.size == 3) return@repeat; Thread.sleep(20) }
        val tips = RuntimeEnvironment.getApplication().getString(R.string.hh_main_drunk_report_succeed_tips)
        // The content is expected to be the app's succeed-tips text, and the duration 3 seconds.
        assertEquals(setOf("failed", "info", "$tips 3"), got.toSet())
        // Confirms that the id reached the parameters of the dDrunkReport request.
        assertTrue(DriverBackend.lastParams("dDrunkReport")!!.contains("dr-1"))
    }
}
