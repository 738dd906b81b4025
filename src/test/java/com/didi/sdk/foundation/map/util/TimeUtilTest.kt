/*
 * Checks that a second count is split into whole minutes and leftover seconds (125 gives 2 and 5)
 * and that a negative count gives zero for both.
 */
package com.didi.sdk.foundation.map.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeUtilTest {

    @Test
    fun secondsBecomeMinutesAndSecondsNegativeZero() {
        assertEquals("2分5秒", TimeUtil.changeTimeToStr(125))
        assertEquals("0分0秒", TimeUtil.changeTimeToStr(-3))
    }
}
