/*
 * Checks the dynamic-page library as the app start leaves it: DynamicBridge holds a
 * DriverBridgeDelegate, the rpc host is among DynamicNet's hosts, and both the Hummer and Casper
 * engines are set up. Further tests call CasperInitHelper.init directly with a loopback host and
 * resolve Casper's registered protocol handlers. They also follow KfUploadHelper's listener
 * through one activity's lifecycle. CasperSdkEngine and ActivityLifecycleManager are reached
 * through static members, so what one call sets is what the next assertion reads.
 */
package com.lorretro.libdynamic

import android.app.Activity
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.didi.casper.core.base.protocol.CasperDialogProtocol
import com.didi.casper.core.base.protocol.CasperPageProtocol
import com.didi.casper.core.engine.CasperSdkEngine
import com.didi.casper.core.fragment.CACasperNavigationHandlerProtocol
import com.didi.casper.core.loader.cache.CasperCacheLoader
import com.didi.casper.core.network.protocol.CasperNetworkProtocol
import com.didi.sdk.business.api.RequestEnvService
import com.lorretro.libdynamic.bridge.DynamicBridge
import com.lorretro.libdynamic.casper.init.CasperConfig
import com.lorretro.libdynamic.casper.init.CasperInitHelper
import com.lorretro.libdynamic.host.DynamicNet
import com.lorretro.libdynamic.hummer.init.HummerInitHelper
import com.lorretro.libdynamic.upload.KfUploadHelper
import com.lorretro.libdynamic.upload.UploadListener
import com.lorretro.libdynamic.utils.ActivityLifecycleManager
import com.peltelin.driver.app.DriverBridgeDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibDynamicTest {

    /**
     * A getter, so the Application is read on each access rather than kept in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun startJoinsTheDelegateHostsAndBothEngines() {
        // The rpc_host value is the one that both DynamicNet and Casper's settings are expected to
        // carry after start.
        val host = RequestEnvService.getInstance().get("rpc_host")
        assertTrue(DynamicBridge.bridgeDelegate is DriverBridgeDelegate)
        assertTrue(host in DynamicNet.hosts)
        // A non-null script shows that HummerInitHelper has its context and can resolve
        // lib_dynamic.js.
        assertNotNull(HummerInitHelper.context!!.getScript("lib_dynamic.js"))
        assertEquals(host, CasperSdkEngine.getCACasperConfig().casperSettings.casperHost)
    }

    @Test
    fun casperInitRegistersItsHandlersAndPreparesTheCache() {
        // A direct init replaces the Casper host left by the app start, as the next assertion
        // shows.
        CasperInitHelper.init(KfDynamicConfig(app, casperConfig = CasperConfig("http://127.0.0.1:1")))
        assertEquals("http://127.0.0.1:1", CasperSdkEngine.getCACasperConfig().casperSettings.casperHost)
        // Each protocol must resolve to a handler that implements that same protocol, not just to
        // any non-null object.
        listOf(CasperPageProtocol::class.java, CasperNetworkProtocol::class.java, CACasperNavigationHandlerProtocol::class.java,
            CasperDialogProtocol::class.java).forEach { assertTrue(it.isInstance(CasperSdkEngine.handlerForProtocol(it))) }
        // The cache directory appears without a call to wait on, so the test polls for up to two
        // seconds instead of checking once.
        val deadline = System.currentTimeMillis() + 2000
        while (!CasperCacheLoader.cacheDir().isDirectory && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(CasperCacheLoader.cacheDir().isDirectory)
    }

    @Test
    fun fragmentPageInfoComesFromItsRequestUri() {
        // Every query parameter of the request uri is expected in the page info, next to the
        // page-context argument and the whole uri as origin_url.
        val uri = "kf://casper/page?tab=2&from=home"
        val fragment = Fragment().apply {
            arguments = Bundle().apply { putString("DRouter_request_build_uri", uri); putSerializable("CAPageContextKey", "ctx") }
        }
        // The cast also proves that the handler registered for this protocol implements it.
        val handler = CasperSdkEngine.handlerForProtocol(CACasperNavigationHandlerProtocol::class.java) as CACasperNavigationHandlerProtocol
        assertEquals(mapOf("tab" to "2", "from" to "home", "CAPageContextKey" to "ctx", "origin_url" to uri),
            handler.queryInfoForFragment(fragment))
    }

    @Test
    fun uploadListenerHearsBackgroundWhenTheLastActivityStops() {
        // Activities other tests left open stay in the manager's record: start from an empty one
        (ActivityLifecycleManager::class.java.getDeclaredField("stack").apply { isAccessible = true }
            .get(null) as SparseArray<*>).clear()
        // Null until the listener first fires, so seeing true and then false proves two separate
        // callbacks rather than a default value.
        var foreground: Boolean? = null
        KfUploadHelper.setUploadListener(app, object : UploadListener {
            override fun onActivityChanged(stack: SparseArray<String>, isForeground: Boolean) { foreground = isForeground }
        })
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // Creating and resuming the only activity is reported as foreground.
        assertEquals(true, foreground)
        // Once the only activity is stopped, no started activity is left, and the listener hears
        // background; destroy afterwards ends the activity.
        controller.pause().stop().saveInstanceState(Bundle())
        assertEquals(false, foreground)
        controller.destroy()
    }
}
