/*
 * Checks what the app's start jobs leave on process-wide managers: toast, broad order, Prism,
 * config, tracking, upgrade, permission, push, SafetyGod and hybrid services. The DriverBackend
 * server is started once before the class, so jobs that go over the network get answers. Tests
 * that wait for background work drain the main looper in a loop with a deadline, because answers
 * arrive at no fixed time.
 */
package com.peltelin.driver.app

import android.content.Intent
import android.os.Looper
import com.didi.safety.god.core.SafetyGod
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.business.api.push.PushClient
import com.didi.sdk.business.api.push.SessionListener
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.R
import com.peltelin.driver.app.third.hybrid.HybridInitHelper
import com.xiaojuchefu.prism.tool.Prism
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.backend.DriverBackend
import java.util.ServiceLoader

/** The app-start jobs, as the Application created from the manifest runs them. */
@RunWith(RobolectricTestRunner::class)
class AppInitTest {

    companion object {
        /**
         * Runs once for the whole class, before any test asks the managers for their state.
         */
        @JvmStatic
        @BeforeClass
        fun backend() = DriverBackend.start()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Drains the main looper and then sleeps 10 ms until done holds or five seconds pass; on
     * timeout it just returns, and the caller's assertion then fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun startKeepsToastStyleBroadOrderAppAndPrismSettings() {
        // Each manager is expected to hold this very Application, and the toast style to be 2.
        assertSame(app, ToastManager.getInstance().config.app)
        assertEquals(2, ToastManager.getInstance().config.toastStyle)
        assertSame(app, BroadOrderManager.getInstance().config.app)
        assertEquals(app.packageName, Prism.getPackageName())
        assertEquals(RequestEnvService.getInstance().omegaHost, Prism.getOmegaHost())
        assertSame(app, Prism.getApp())
    }

    @Test
    fun startFetchesConfigAndAPushSessionFetchesItAgain() {
        // Counts the lines logged under the ConfigManager tag, taken as the number of config
        // answers so far.
        fun answers() = ShadowLog.getLogsForTag("ConfigManager").size
        // The start asks once and the push connection's token session once more; late answers of
        // earlier reconnects may land too, so wait until the count holds still.
        var start = -1
        // The loop ends only when a 300 ms pause brings no new line, and start then holds the
        // settled count.
        while (start != answers()) {
            start = answers()
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // At least two: one from the start job and one from the push connection's session.
        assertTrue(start >= 2)
        assertTrue(ConfigManager.getInstance().config.contains("/gulfstream/driver/v1/dGetConfig/index"))
        // single throws unless exactly one registered SessionListener has code 22.
        val session = ServiceLoader.load(SessionListener::class.java).single { it.code == 22 }
        // An empty session string is enough to make this listener fetch config again; the wait
        // then looks for any answer past the settled count.
        session.onSession("")
        idleUntil { answers() > start }
        assertTrue(answers() > start)
    }

    @Test
    fun trackedEventsCarrySourceType() {
        OmegaTracker.getInstance().trackEvent("after_start", mutableMapOf<String, Any>())
        // The caller passed an empty map, so source_type 2 must come from the tracker itself; the
        // newest event with this id is the one checked.
        assertEquals(2, OmegaSDK.getRecordedEvents().last { it.eventId == "after_start" }.attrs["source_type"])
    }

    @Test
    fun upgradeLoadingDialogNeedsALiveActivity() {
        // The factory looks for a live activity each time it is called: while one exists it
        // returns a dialog, and after destroy it returns null.
        val factory = UpgradeManager.getInstance().config.customLoadingDialogFactory
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        assertNotNull(factory.create())
        activity.destroy()
        assertNull(factory.create())
    }

    @Test
    fun permissionReadySetsProviderAndOnlineChangesReconnectPush() {
        assertEquals(2, PermissionManager.getInstance().config.type)
        // The online-state service must hold the very provider object the provider class hands
        // out.
        assertSame(OnlineStateBusinessServiceProvider.getProvider(), OnlineStateBusinessService.getInstance().provider)
        val push = PushClient.getInstance().config
        assertFalse(push.isDebuggable)
        assertEquals(RequestEnvService.getInstance().pushHost, push.pushHost)
        // The connected title follows the online state: the end-off text while offline, and the
        // online text once the state is online.
        val titles = push.configProvider.notificationConfigProvider
        assertEquals(app.getString(R.string.hh_main_push_notification_end_off_content), titles.pushConnectedTitle)
        OnlineStateBusinessService.getInstance().setOnlineState(OnlineStateBusinessServiceProvider.STATE_ONLINE)
        assertEquals(app.getString(R.string.hh_main_push_notification_online_content), titles.pushConnectedTitle)
        // Going online also makes PushClient log, which is taken here as the reconnect.
        assertTrue(ShadowLog.getLogsForTag("PushClient").isNotEmpty())
        // Puts the state back to off, so later tests start offline.
        OnlineStateBusinessService.getInstance().setOnlineState(OnlineStateBusinessServiceProvider.STATE_OFF)
    }

    @Test
    fun safetyGodGetsStyleLocationAndRoutesRedirects() {
        // SafetyGod's location callback reads a latitude of exactly 0.0, and this test sets no
        // location.
        assertEquals(4, SafetyGod.getStyle())
        assertEquals(0.0, SafetyGod.getCallback().latitude, 0.0)
        // The redirect is opened through the Application as an ACTION_VIEW intent carrying the
        // same URL.
        SafetyGod.getListener().onRedirect("https://page.example/a")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://page.example/a", opened.dataString)
    }

    @Test
    fun hybridConfigMakesEachServiceOnce() {
        val config = HybridInitHelper.HybridServiceInitConfig()
        // Reading each property twice gives the same object, so each service is made once and then
        // kept.
        assertSame(config.onlineService, config.onlineService)
        assertSame(config.modeSettingService, config.modeSettingService)
    }
}
