/*
 * Covers several performance helpers. PerformanceRecorder collects named stage durations and sends
 * them with the launch record only while the app_speed_monitor toggle allows it.
 * PerformancePreferences removes a key when given an empty string. ProcessUtils returns the app's
 * own process name. ApolloUtils reads model white and black lists from toggles. ReportUtils sends
 * the hook error event only once per install.
 */
package com.didi.tools.performance

import com.didi.tools.performance.config.PerformancePreferences
import com.didi.tools.performance.config.ProcessUtils
import com.didi.tools.performance.hook.utils.ApolloUtils
import com.didi.tools.performance.hook.utils.ReportUtils
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.SystemInfo
import com.peltelin.driver.TestToggles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PerformanceTest {

    /**
     * Recorded analytics events pile up across tests in one run, so the tests compare counts taken
     * before and after each action.
     */
    private fun events(id: String) = OmegaSDK.getRecordedEvents().filter { it.eventId == id }

    @After
    fun clear() = TestToggles.clear()

    @Test
    fun launchRecordCarriesModeNameAndStagesWhileTheToggleAllows() {
        val before = events(Constants.TECH_DAGGER_LAUNCH).size
        // With no toggle set, the launch record is dropped, so the event count stays unchanged.
        PerformanceRecorder.recordLaunch(mutableMapOf<String, Any>(Constants.LAUNCH_MODE to Constants.TYPE_LAUNCH))
        assertEquals(before, events(Constants.TECH_DAGGER_LAUNCH).size)
        // The enable flag is the string "1", not a boolean.
        TestToggles.set("""{"app_speed_monitor": {"allow": true, "params": {"is_launch_speed_enable": "1"}}}""")
        // The stage start is 50 ms in the past, so its recorded duration is at least 50. The stage
        // is recorded before the launch that carries it.
        PerformanceRecorder.recordStage("splash", System.currentTimeMillis() - 50)
        PerformanceRecorder.recordLaunch(mutableMapOf<String, Any>(Constants.LAUNCH_MODE to Constants.TYPE_PULL))
        val attrs = events(Constants.TECH_DAGGER_LAUNCH).last().attrs
        assertEquals(Constants.getLaunchModeName(Constants.TYPE_PULL), attrs[Constants.LAUNCH_MODE_NAME])
        // STAGES is a map from stage name to a Long duration in milliseconds.
        assertTrue(((attrs[Constants.STAGES] as Map<*, *>)["splash"] as Long) >= 50)
    }

    @Test
    fun emptyPreferenceRemovesTheKey() {
        val prefs = PerformancePreferences.getInstance(RuntimeEnvironment.getApplication())
        prefs.setString(PerformancePreferences.KEY_NET_CONFIG, "{}")
        assertEquals("{}", prefs.getString(PerformancePreferences.KEY_NET_CONFIG, null))
        // Setting "" deletes the key rather than storing an empty value, so a later getString
        // falls back to its default.
        prefs.setString(PerformancePreferences.KEY_NET_CONFIG, "")
        assertFalse(prefs.contains(PerformancePreferences.KEY_NET_CONFIG))
    }

    @Test
    fun processNameIsTheAppsOwn() {
        val app = RuntimeEnvironment.getApplication()
        // The app runs in its default process, whose name is the package name.
        assertEquals(app.packageName, ProcessUtils.getProcessName(app))
    }

    @Test
    fun hookGateFollowsToggleAndModelWhiteList() {
        assertFalse(ApolloUtils.getIsAllow())
        val model = SystemInfo.getModel()
        // white_models and black_models are comma-separated model names, and the current model is
        // placed in both lists. The white list then allows the IO hook, and the black list blocks
        // the thread-suspend hook.
        TestToggles.set("""{"hook_io_thread_count": {"allow": true, "params": {"white_models": "x1, $model"}},
            "thread_suspend_abort_hook": {"allow": true, "params": {"black_models": "$model"}}}""")
        assertTrue(ApolloUtils.getIsAllow())
        assertFalse(ApolloUtils.getThreadSuspendAbortHookAllow())
        // set replaces all toggles. The white list no longer contains the current model, and the
        // thread_suspend_abort_hook entry is gone as well.
        TestToggles.set("""{"hook_io_thread_count": {"allow": true, "params": {"white_models": "x1"}}}""")
        assertFalse(ApolloUtils.getIsAllow())
    }

    @Test
    fun hookErrorIsReportedOncePerInstall() {
        val before = events("tech_hook_io_thread_error").size
        // Only the first call produces an event. Its allow value true is the one recorded, and the
        // second call is ignored.
        ReportUtils.reportHookError(true)
        ReportUtils.reportHookError(false)
        val sent = events("tech_hook_io_thread_error")
        assertEquals(before + 1, sent.size)
        assertEquals(true, sent.last().attrs["allow"])
    }
}
