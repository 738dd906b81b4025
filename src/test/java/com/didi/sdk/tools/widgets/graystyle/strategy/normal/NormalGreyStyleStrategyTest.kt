package com.didi.sdk.tools.widgets.graystyle.strategy.normal

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NormalGreyStyleStrategyTest {

    class WhitePage : Activity()

    @Test
    fun greysOnlyWhiteListedActivities() {
        val strategy = NormalGreyStyleStrategy()
        strategy.setWhitePages(listOf(WhitePage::class.java.name))
        strategy.apply(RuntimeEnvironment.getApplication())

        val listed = Robolectric.buildActivity(WhitePage::class.java).setup().get()
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertEquals(View.LAYER_TYPE_HARDWARE, listed.window.decorView.layerType)
        assertEquals(View.LAYER_TYPE_NONE, other.window.decorView.layerType)
    }
}
