/*
 * Checks getInitScrollNumStr, which gives the start string of a rolling number, and Int.dpToPx.
 */
package com.kf.universal.pay.onecar.util

import android.content.res.Resources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DensityTest {

    @Test
    fun rollingStartStringAndPixels() {
        // Each digit steps back by one and 0 wraps to 9: "12.3" gives "01.2", and "305." gives
        // "294" without its trailing point.
        assertEquals("01.2", getInitScrollNumStr("12.3"))
        assertEquals("294", getInitScrollNumStr("305."))
        val d = Resources.getSystem().displayMetrics.density
        // Rounds half up: 10 dp at density 1.5 gives 15 px.
        assertEquals((10 * d + 0.5f).toInt(), 10.dpToPx())
        assertEquals(0, 0.dpToPx())
    }
}
