/*
 * Checks TravelDetailTipView.initData: a Tips value shows the view with its text and parsed font
 * color, and null hides the whole view.
 */
package com.peltelin.driver.order_serving.traveldetail.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TravelDetailTipViewTest {

    @Test
    fun showsTheTipAndHidesOnNull() {
        val view = TravelDetailTipView(RuntimeEnvironment.getApplication())
        // "#00FF00" is parsed with full alpha added, which gives Color.GREEN, 0xFF00FF00.
        view.initData(NTripInfoResponse.Tips(tipsText = "Tolls are paid by the rider", fontColor = "#00FF00"))
        val text = view.findViewById<TextView>(R.id.trip_detail_tips)!!
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Tolls are paid by the rider", text.text.toString())
        assertEquals(Color.GREEN, text.currentTextColor)
        // The tip icon stays hidden for this data.
        assertEquals(View.GONE, view.findViewById<View>(R.id.trip_detail_tips_icon)!!.visibility)
        view.initData(null)
        assertEquals(View.GONE, view.visibility)
    }
}
