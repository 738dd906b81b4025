/*
 * Checks versionCheck, which decides whether the agent may run. It needs the jvmti_switch toggle
 * on, the current SDK_INT within the two bounds given, and a supported ABI. The app's version name
 * must also not appear in the toggle's blocked_list. A second test checks that
 * CoreReporter.reportToApm sends its map as one analytics event.
 */
package com.didi.tools.jvmti

import android.os.Build
import com.didi.tools.jvmti.abi.getSupportedAbis
import com.didi.tools.jvmti.abi.versionCheck
import com.didi.tools.jvmti.report.CoreReporter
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JvmtiTest {

    @After
    fun clear() = TestToggles.clear()

    @Test
    fun agentRunsOnlyOnAllowedDevicesWithTheSwitchOnAndNotBlocked() {
        val ctx = RuntimeEnvironment.getApplication()
        val sdk = Build.VERSION.SDK_INT
        // The device's first supported ABI is used, so the ABI check passes wherever the test
        // runs.
        val abi = getSupportedAbis()[0]
        // Without the toggle, the call fails even though the SDK bounds and the ABI match.
        assertFalse(versionCheck(sdk, sdk, abi, ctx))
        // blocked_list is a comma-separated string, and its entries carry surrounding spaces.
        TestToggles.set("""{"jvmti_switch": {"allow": true, "params": {"blocked_list": "0.0.1, other"}}}""")
        assertTrue(versionCheck(sdk, sdk, abi, ctx))
        // Both bounds lie above the current SDK_INT, so the range check alone makes this false.
        assertFalse(versionCheck(sdk + 1, sdk + 2, abi, ctx))
        assertFalse(versionCheck(sdk, sdk, "no-such-abi", ctx))
        // The installed version name is set to the first blocked entry. Because the check now
        // fails, the entries must be compared after the spaces around them are dropped.
        shadowOf(ctx.packageManager).getInternalMutablePackageInfo(ctx.packageName).versionName = "0.0.1"
        assertEquals("0.0.1", SystemInfo.getVersionName(ctx))
        assertFalse(versionCheck(sdk, sdk, abi, ctx))
    }

    @Test
    fun apmReportGoesToAnalyticsUnderOneKey() {
        // The state key and value constants become the attribute jvmti_state = "enable" on the
        // tech_jvmti_apm event.
        CoreReporter.reportToApm(mapOf(CoreReporter.JVMTI_STATE to CoreReporter.ENABLE))
        val event = OmegaSDK.getRecordedEvents().last()
        assertEquals("tech_jvmti_apm", event.eventId)
        assertEquals("enable", event.attrs["jvmti_state"])
    }
}
