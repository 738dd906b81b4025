/*
 * Checks that GreyStyleManager greys only the listed activities, using the flag already cached in
 * storage. A listed page gets a hardware layer on its decor view, and any other page keeps none.
 * The flag returned by ToggleGreyStyleFlagRequest is then written back into the same storage
 * object, so it takes effect on the next start rather than on this one.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.view.View
import com.didi.sdk.tools.widgets.graystyle.net.ToggleGreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.KVGreyStyleFlagStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GreyStyleTest {

    /**
     * An empty Activity subclass gives the list a class name that the plain Activity launched
     * below does not share.
     */
    class WhitePage : Activity()

    @Test
    fun cachedFlagGreysWhitePagesAndRequestedFlagIsStored() {
        val storage = KVGreyStyleFlagStorage()
        /**
         * The cached flag is set to true before init because this launch is greyed from storage.
         * The later assertFalse shows that the request's answer differs and only replaces the
         * stored value.
         */
        storage.setShouldApply(true)
        GreyStyleManager.init(RuntimeEnvironment.getApplication(), ToggleGreyStyleFlagRequest(), storage,
            listOf(WhitePage::class.java.name))

        val listed = Robolectric.buildActivity(WhitePage::class.java).setup().get()
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        /**
         * A hardware layer on the decor view is the sign that a page was greyed. The unlisted
         * plain Activity keeps LAYER_TYPE_NONE.
         */
        assertEquals(View.LAYER_TYPE_HARDWARE, listed.window.decorView.layerType)
        assertEquals(View.LAYER_TYPE_NONE, other.window.decorView.layerType)
        // The toggle is off, so the next start stays colour.
        assertFalse(storage.shouldApply())
    }
}
