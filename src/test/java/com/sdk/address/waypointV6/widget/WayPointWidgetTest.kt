/*
 * Builds the way-point tip bubble on its own and checks three things. It must be clickable and
 * hold its close view two levels down. Its RelativeLayout parameters must pin it to the parent's
 * right edge 58 dp in from that edge, and lift it 14 dp above its top through a negative top
 * margin.
 */
package com.sdk.address.waypointV6.widget

import android.widget.RelativeLayout
import com.sdk.address.util.SizeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WayPointWidgetTest {

    @Test
    fun tipBubbleHasCloseButtonAndSitsAboveTheRightEdge() {
        val ctx = RuntimeEnvironment.getApplication()
        val tips = WayPointAddTipsViewV6(ctx)
        assertTrue(tips.isClickable)
        assertEquals(tips, tips.closeView.parent.parent)
        val params = tips.layoutParams as RelativeLayout.LayoutParams
        assertEquals(-SizeUtils.dp2px(ctx, 14f), params.topMargin)
        assertEquals(SizeUtils.dp2px(ctx, 58f), params.rightMargin)
        assertEquals(RelativeLayout.TRUE, params.rules[RelativeLayout.ALIGN_PARENT_RIGHT])
    }
}
