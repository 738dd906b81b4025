/*
 * Drives the pay web container under Robolectric against DriverBackend, which is started once for
 * the whole class. open builds a PayFusionWebActivity on a page under RES and digs out its
 * WebView. That view's shadow exposes the installed WebViewClient and WebChromeClient, and the
 * tests call those clients directly with hand-built requests and callback objects. The tests cover
 * resource interception with a disk fallback, the decisions the page callbacks make, logging of
 * console and load errors, and the shake detector.
 */
package com.didi.onehybrid

import android.app.AlertDialog
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.didi.onehybrid.util.shake.ShakeUtils
import com.didi.onehybrid.util.pool.UrlParamsPool
import com.didi.payment.base.view.webview.PayFusionWebActivity
import com.didi.payment.base.view.webview.WebModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSensor
import standin.backend.DriverBackend

@RunWith(RobolectricTestRunner::class)
class FusionTest {

    companion object {
        /**
         * Every request URL in the tests is built on this, so the route refused in the first test
         * is the one they all hit.
         */
        const val RES = "http://127.0.0.1:18765/webapp/pay/app.js"

        @BeforeClass
        @JvmStatic
        fun backend() = DriverBackend.start()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The pay container on a page, and its web view. */
    private fun open(): Pair<PayFusionWebActivity, WebView> {
        // The page URL carries page=1, so it never matches the resource URLs that the tests
        // intercept later.
        val intent = Intent(app, PayFusionWebActivity::class.java).putExtra("WEB_MODEL", WebModel("$RES?page=1", "Pay"))
        val activity = Robolectric.buildActivity(PayFusionWebActivity::class.java, intent).setup().get()
        // The content root is expected to hold a ViewGroup whose child 0 is the title and child 1
        // is the WebView, the same layout WebRouterTest reads; a layout change breaks both with a
        // cast or index error.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return activity to root.getChildAt(1) as WebView
    }

    /**
     * Not a main-frame load, no redirect or gesture and no headers, so only the URL and the method
     * can steer the client's decision.
     */
    private fun request(url: String, method: String = "GET") = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = method
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun resourcesComeFromTheNetworkThenFromDisk() {
        val (activity, web) = open()
        val client = shadowOf(web).webViewClient
        val url = "$RES?b=2&a=1"
        // The first request is served from the network; the !! fails the test if the client
        // returns null and lets the WebView load the URL itself.
        val first = client.shouldInterceptRequest(web, request(url))!!
        // The backend echoes the query as JSON, and the params keep request order, b before a.
        assertTrue(first.data.reader().readText().contains(""""params":{"b":"2","a":"1"}"""))
        // The client also records the parsed query in UrlParamsPool, keyed by the full URL as
        // requested.
        assertEquals(mapOf("b" to "2", "a" to "1"), UrlParamsPool.getParamsMap()[url])
        // While the route is refused, any answer below must come from the disk copy saved by the
        // first request.
        DriverBackend.refuse("/webapp/pay/app.js", true)
        try {
            // The same params in another order: the disk copy answers.
            val again = client.shouldInterceptRequest(web, request("$RES?a=1&b=2"))!!
            assertEquals("application/json", again.mimeType)
            // No stored copy exists for c=3, so null is expected; a POST to a stored URL is also
            // not answered from disk.
            assertNull(client.shouldInterceptRequest(web, request("$RES?c=3")))
            assertNull(client.shouldInterceptRequest(web, request(url, "POST")))
        } finally {
            DriverBackend.refuse("/webapp/pay/app.js", false)
        }
        // The counters are keyed by requested URL and must match exactly, so any extra lookup
        // added to the steps above changes these maps.
        assertEquals(mapOf(url to 1, "$RES?a=1&b=2" to 1), activity.runtimeInfo.hits)
        assertEquals(mapOf("$RES?c=3" to 1, url to 1), activity.runtimeInfo.misses)
    }

    @Test
    fun pageCallbacksDecideAsThePlatformDoes() {
        val (_, web) = open()
        val client = shadowOf(web).webViewClient
        val chrome = shadowOf(web).webChromeClient
        val calls = mutableListOf<String>()
        // The SslError argument is null, so the client is expected to cancel without reading the
        // error.
        client.onReceivedSslError(web, object : SslErrorHandler() {
            override fun cancel() { calls += "ssl cancel" }
        }, null)
        client.onSafeBrowsingHit(web, request(RES), 0, object : SafeBrowsingResponse() {
            override fun showInterstitial(allowReporting: Boolean) { calls += "interstitial $allowReporting" }
            override fun proceed(report: Boolean) {}
            override fun backToSafety(report: Boolean) {}
        })
        chrome.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin() = Uri.parse(RES)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>?) {}
            override fun deny() { calls += "deny" }
        })
        chrome.onGeolocationPermissionsShowPrompt(RES) { origin, allow, retain -> calls += "geo $allow $retain" }
        // The JsResult has an empty callback; only its shadowed cancelled state is checked, after
        // pressing the dialog's negative button.
        val confirm = JsResult {}
        chrome.onJsConfirm(web, RES, "Pay now?", confirm)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Idling the main looper runs anything the click posted before wasCancelled is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(confirm).wasCancelled())
        // The callback reads stringResult, so "prompt Li" shows that the client confirmed the
        // prompt with its default value.
        chrome.onJsPrompt(web, RES, "Name?", "Li", JsPromptResult { calls += "prompt ${(it as JsPromptResult).stringResult}" })
        assertEquals(listOf("ssl cancel", "interstitial true", "deny", "geo false false", "prompt Li"), calls)
    }

    @Test
    fun consoleAndLoadErrorsGoToTheBusinessLog() {
        val (_, web) = open()
        shadowOf(web).webChromeClient.onConsoleMessage(ConsoleMessage("boom", "a.js", 3, ConsoleMessage.MessageLevel.ERROR))
        shadowOf(web).webViewClient.onReceivedError(web, request(RES), object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "host lookup"
        })
        val lines = ShadowLog.getLogsForTag("Fusion").map { it.msg }
        assertTrue(lines.contains("[ Fusion ] PayFusionWebActivity : console ERROR boom (a.js:3)"))
        assertTrue(lines.contains("[ Fusion ] PayFusionWebActivity : load error -2 host lookup $RES"))
    }

    @Test
    fun fourthStrongReadingFiresShake() {
        val sensors = app.getSystemService(SensorManager::class.java)
        // The accelerometer is added before ShakeUtils starts, so onStart finds a sensor to listen
        // to.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        var shakes = 0
        ShakeUtils(app).apply {
            setOnShakeListener(object : ShakeUtils.OnShakeListener {
                override fun onShake() { shakes++ }
            })
            onStart()
        }
        // Only x varies while z stays at gravity. The count must stay 0 through 25, 9.8, 21 and 30
        // and become 1 only at -22, the fourth strong reading. So the 9.8 reading in between
        // neither counts nor resets the run, and a negative value counts as strong.
        for (x in listOf(25f, 9.8f, 21f, 30f, -22f)) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, 0f, 9.8f)).build())
            assertEquals(if (x == -22f) 1 else 0, shakes)
        }
    }
}
