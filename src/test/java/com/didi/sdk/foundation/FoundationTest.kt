/*
 * Tests foundation pieces driven by toggles and global state. These are the privacy flags read
 * from the kfdriver_privacy_remove_params toggle, the tracking of empty params in experiment
 * toggles, the copying of global params into Apollo request params, and LogHelper's routing
 * between the business logger and logcat.
 */
package com.didi.sdk.foundation

import com.didi.sdk.foundation.apollo.core.GlobalParamsRequestHandler
import com.didi.sdk.foundation.net.privacy.PrivacyParamsApollo
import com.didi.sdk.foundation.storage.core.config.StorageConfig
import com.didi.sdk.foundation.storage.log.LogHelper
import com.didi.sdk.tools.utils.ThreadUtils
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.net.RequestParams
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.TestToggles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    @After
    fun clear() = TestToggles.clear()

    @Test
    fun privacyFlagsFollowTheToggleAndItsReload() {
        TestToggles.set("""{"kfdriver_privacy_remove_params": {"allow": true, "params": {"allow_old_privacy_param_remove": 1, "allow_new_privacy": 2}}}""")
        assertTrue(PrivacyParamsApollo.isAllowOldPrivacyParamRemove())
        // A flag reads as on only when its param is 1: the value 2 reads as false, and so does an
        // absent param.
        assertFalse(PrivacyParamsApollo.isAllowNewPrivacy())
        assertFalse(PrivacyParamsApollo.isAllowOldPrivacyHeaderRemove())
        TestToggles.set("""{"kfdriver_privacy_remove_params": {"allow": true, "params": {"allow_old_privacy_header_remove": 1}}}""")
        // Setting the toggle again replaces all of its params, so the flag set only in the first
        // version goes back to false.
        assertFalse(PrivacyParamsApollo.isAllowOldPrivacyParamRemove())
        assertTrue(PrivacyParamsApollo.isAllowOldPrivacyHeaderRemove())
    }

    @Test
    fun emptyExperimentParamIsTrackedOncePerToggleReadAfterStart() {
        // probe_t1 has one empty param, city, and probe_t2 has none.
        TestToggles.set("""{"probe_t1": {"allow": true, "params": {"ok": 3, "city": ""}}, "probe_t2": {"allow": true, "params": {"ok": 3}}}""")
        // Four threads each read both toggles five times, 40 reads in all, so the check shows one
        // event per toggle despite concurrent, repeated reads.
        val readers = List(4) { Thread { repeat(5) { listOf("probe_t1", "probe_t2").forEach { Apollo.getToggle(it) } } } }
        readers.forEach { it.start() }
        readers.forEach { it.join() }
        val drained = CountDownLatch(1)
        // Events are read only after a task run through ThreadUtils.runAsync has finished, with at
        // most five seconds allowed.
        ThreadUtils.runAsync { drained.countDown() }
        assertTrue(drained.await(5, TimeUnit.SECONDS))
        val tracked = OmegaSDK.getRecordedEvents().filter { it.eventId == "hh_apollo_invalid_param_en" }
        // The filter ignores events from other toggles: probe_t1 appears once and probe_t2 not at
        // all.
        assertEquals(listOf("probe_t1"), tracked.map { it.attrs["name"] }.filter { it == "probe_t1" || it == "probe_t2" })
        // The event names the param whose value is empty.
        assertEquals("city", tracked.single { it.attrs["name"] == "probe_t1" }.attrs["invalid_param"])
    }

    @Test
    fun globalParamsAreCopiedIntoTheRequest() {
        val params = RequestParams()
        params.params["city"] = 0
        GlobalParamsRequestHandler { mapOf("city" to 1, "uid" to "u") }.handleRequestParams(params)
        // The existing city key is overwritten by the global value, and uid is added.
        assertEquals(mapOf("city" to 1, "uid" to "u"), params.params)
    }

    @Test
    fun logHelperRoutesToBusinessLoggerOrDebugLogcat() {
        // The last argument chooses the sink. false goes to the business logger, which logs under
        // the tag Business with the caller's tag put before the message.
        LogHelper.logDebug("T", "to business", false)
        // With debug off, a message routed to the system log is dropped.
        LogHelper.logDebug("T", "system, debug off", true)
        StorageConfig.getInstance().setDebugEnabled(true)
        LogHelper.logError("T", "system, debug on", null, true)
        // Debug is switched off again so the StorageConfig singleton does not carry it into later
        // tests.
        StorageConfig.getInstance().setDebugEnabled(false)
        val lines = ShadowLog.getLogs().map { "${it.tag}|${it.msg}" }
        // Filtering on the message words leaves out any other log lines the run produced.
        assertEquals(listOf("Business|T to business", "T|system, debug on"), lines.filter { "business" in it || "system" in it })
    }
}
