/*
 * Tests StateDetectViewModel and the no-network row against the DriverBackend started once for the
 * class. Three detection outcomes are checked: Fail when the start request is refused, Timeout 20
 * seconds after start with no push, and Success once a pushed result meets the orders and
 * recommendation request. The timeout test moves the main looper's clock with idleFor instead of
 * waiting in real time. Results are read from LiveData values after the looper is idled.
 */
package com.didi.sdk.business.core.statedetection

import android.os.Looper
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StateDetectNoNet
import com.didi.sdk.business.core.statedetection.data.StatusResult
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network.NetWorkBlockViewBinder
import com.didi.sdk.business.core.statedetection.viewmodel.StateDetectViewModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.JsonParser
import com.peltelin.driver.R
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.DriverBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StateDetectionTest {

    companion object {
        @JvmStatic @BeforeClass fun backend() = DriverBackend.start()
    }

    /**
     * A detection result as a push delivers it. strong_info and weak_info are JSON arrays nested
     * as strings, and the strong list holds one GPS entry.
     */
    private val push = """{"status":1,"type":1,"score":90,"strong_info":"[{\"title\":\"GPS\"}]","weak_info":"[]"}"""

    private fun await(done: () -> Boolean) {
        // Up to 250 tries 20 ms apart, each idling the main looper first. On timeout it returns,
        // and the check after it decides.
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
    }

    @Test
    fun detectFailsWhenTheBackendRefuses() {
        DriverBackend.refuse("dStartStateDetect", true)
        val vm = StateDetectViewModel()
        try {
            vm.startDetect()
            // Refusal is lifted in finally before the assertion, so a failing wait cannot leave
            // the path refused for later tests.
            await { vm.stateDetectStatus.value != null }
        } finally {
            DriverBackend.refuse("dStartStateDetect", false)
        }
        assertEquals(StatusResult.Fail, vm.stateDetectStatus.value)
    }

    @Test
    fun detectTimesOutAfter20sUnlessAResultWasPushed() {
        val pushed = StateDetectViewModel()
        val silent = StateDetectViewModel()
        pushed.startDetect()
        silent.startDetect()
        pushed.handlePush(push)
        Thread.sleep(300) // the backend's answer (errno 0) changes nothing
        // Without a push, the status is still null 1 s before the limit and becomes Timeout at 20
        // s. The pushed model keeps a null status yet holds the parsed strong info, so the push
        // stopped its timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19))
        assertNull(silent.stateDetectStatus.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(StatusResult.Timeout, silent.stateDetectStatus.value)
        assertNull(pushed.stateDetectStatus.value)
        assertEquals("GPS", pushed.stateDetectData.value!!.strongInfos!![0].title)
    }

    @Test
    fun ordersAndRecommendationsThenSuccessOncePushed() {
        val vm = StateDetectViewModel()
        vm.handlePush(push)
        // The push is already handled here, and the status turns Success once the common data has
        // arrived.
        vm.requestCyborgOrderAndHotMapRecommend(true)
        await { vm.stateDetectCommonData.value != null }
        assertEquals(StatusResult.Success, vm.stateDetectStatus.value)
    }

    @Test
    fun driverFeatureUpdateIsSent() {
        var raw: String? = null
        val feature = StateDetectBean.WeakInfo.DriverFeature().apply { key = "car_clean"; value = "1" }
        // On success the callback keeps the raw response text; on failure it keeps a marked error
        // string, which makes the JSON parse below fail visibly.
        StateDetectViewModel().requestUpdateDriverFeature(listOf(feature), object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(r: String?, response: BaseNetResponse?) { raw = r }
            override fun onReceiveError(r: String?, error: BaseNetResponse?) { raw = "error ${error?.errno} $r" }
        })
        await { raw != null }
        // The response carries the request it answered under data, as path and params.
        val data = JsonParser.parseString(raw).asJsonObject.getAsJsonObject("data")
        assertEquals("/gulfstream/driver/dUpdateDriverFeature", data.get("path").asString)
        // driver_feature is sent as a JSON string of the list, with each feature written as key
        // and value.
        assertEquals("""[{"key":"car_clean","value":"1"}]""", data.getAsJsonObject("params").get("driver_feature").asString)
    }

    @Test
    fun noNetRowOpensNetworkSettings() {
        val adapter = MultiTypeAdapter()
        adapter.register(StateDetectNoNet::class.java, NetWorkBlockViewBinder())
        // The row's data is a title and a hint text.
        adapter.setItems(listOf(StateDetectNoNet("网络未连接", "请检查网络")))
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals("网络未连接", holder.itemView.findViewById<TextView>(R.id.tx_title)!!.text.toString())
        holder.itemView.findViewById<TextView>(R.id.tx_settings)!!.performClick()
        // The click starts the wireless settings screen, which is read from the application's
        // shadow.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started.action)
    }
}
