/*
 * Checks EndChargeDelayBehaviorMonitor. newInstance returns one only when the
 * hh_driver_going_endcharge_policy toggle allows it, and the monitor then broadcasts a behavior
 * code after watching the driver's GPS position near the order's destination. The test places the
 * driver through the shadow LocationManager's last known fix, starts two monitors, and collects
 * the codes from ACTION_END_CHARGE_BEHAVIOR_TIMEOUT broadcasts. The @After hook clears the
 * toggles, so later tests see the defaults.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.peltelin.driver.TestToggles
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class EndChargeDelayBehaviorMonitorTest {

    @After
    fun clear() = TestToggles.clear()

    /**
     * A random id for each order keeps the two monitors apart; only the longitude varies, and the
     * latitude stays at 30.0.
     */
    private fun order(lng: Double) = NOrderInfo().apply { mOrderId = UUID.randomUUID().toString(); mToLat = 30.0; mToLng = lng }

    private fun driverAt(lng: Double) {
        // GPS is enabled and the fix is stamped with the current time before being set as the last
        // known location.
        val lm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.0; longitude = lng; time = System.currentTimeMillis() })
    }

    @Test
    fun toggleGatedMonitorsBroadcastStayAroundAndStayAway() {
        // Without the toggle, newInstance returns null.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order(120.0), 100))
        // The monitor's distances and stay time come from the toggle's params; stay_x is 1, and
        // the looper is later run for 2 seconds to get past it.
        TestToggles.set("""{"hh_driver_going_endcharge_policy": {"allow": true, "params": {"distance_a": 500, "distance_b": 300, "stay_x": 1}}}""")
        val got = mutableListOf<Int>()
        BroadcastUtils.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { got += i.getIntExtra(EndChargeDelayBehaviorMonitor.EXTRA_KEY_BEHAVIOR, 0) }
        }, EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT)
        driverAt(120.0)
        // At latitude 30, 0.001 degree of longitude is about 111 km × cos 30° × 0.001 ≈ 96 m.
        val away = EndChargeDelayBehaviorMonitor.newInstance(order(120.001), 100)!! // ~100 m, driver then leaves
        // The driver moves to 120.01, about 960 m from the first order's destination, which is
        // beyond both 500 and 300.
        driverAt(120.01)
        val around = EndChargeDelayBehaviorMonitor.newInstance(order(120.0101), 100)!! // ~10 m, driver stays
        away.start()
        around.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past stay_x
        val deadline = System.currentTimeMillis() + 8000
        // Polled in real time for up to eight seconds, with the looper drained every 100 ms, until
        // both broadcasts arrive.
        while (got.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Each monitor sends one code, 1 and 2, in either order; which monitor sends which code is
        // not asserted.
        assertEquals(setOf(1, 2), got.toSet())
        // Sends the serving-activity finished action and drains the looper, so any receiver of it
        // runs before the test ends.
        BroadcastUtils.sendBroadcast("action_order_serving_activity_finished")
        shadowOf(Looper.getMainLooper()).idle()
    }
}
