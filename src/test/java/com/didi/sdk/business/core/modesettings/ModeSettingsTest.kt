/*
 * Tests the mode-switch intercept dialog and the refresh error texts. The dialog test shows an
 * InterceptDialogWithCheckBox in a FragmentActivity and reads its state both in the page-init
 * callback and afterwards. It checks that the message is hidden, that there is one button, and the
 * button row's top margin before and after refreshButtonViews. The error test maps one known code
 * and one unknown code.
 */
package com.didi.sdk.business.core.modesettings

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.modesettings.api.modeconstants.ModeRefreshErrorConstants
import com.didi.sdk.business.core.modesettings.dest.dialog.InterceptDialogWithCheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModeSettingsTest {

    @Test
    fun interceptDialogHidesMessageHandsItselfOverAndSetsButtonMargin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = DialogInfo().apply {
            title = "切换模式"
            message = "hidden"
            button = listOf(DialogInfo.DialogButtonInfo().apply { text = "确定" })
        }
        var handed: InterceptDialogWithCheckBox? = null
        // Starting at -1 means the check for 0 below also proves the callback ran.
        var marginAtInit = -1
        val dialog = InterceptDialogWithCheckBox(info).apply {
            setOnInterceptPageInitCallBack(object : InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {
                override fun onViewInit(dialog: InterceptDialogWithCheckBox) {
                    handed = dialog
                    // Read inside the callback, so it records the margin as set at view init,
                    // before any refresh.
                    marginAtInit = (dialog.buttonContainer()!!.layoutParams as LinearLayout.LayoutParams).topMargin
                }
            })
        }
        dialog.show(activity.supportFragmentManager, "intercept")
        // DialogFragment.show commits its transaction asynchronously, so idling the main looper
        // runs view creation and the init callback.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(dialog, handed)
        assertEquals(View.GONE, dialog.msgTextView()!!.visibility)
        // One DialogButtonInfo gives one child in the button container.
        assertEquals(1, dialog.buttonContainer()!!.childCount)
        assertEquals(0, marginAtInit)
        // With a message shown (e.g. the caller's check box in its place) the row moves down 34dp.
        dialog.refreshButtonViews(info.button, true, true)
        val density = activity.resources.displayMetrics.density
        // The margin is in pixels converted from 34 dp, so the expected value multiplies by the
        // display density and truncates to an int.
        assertEquals((34 * density).toInt(), (dialog.buttonContainer()!!.layoutParams as LinearLayout.LayoutParams).topMargin)
    }

    @Test
    fun refreshErrorsMapToTheirTexts() {
        assertEquals("网络请求异常", ModeRefreshErrorConstants.convertToMsg(ModeRefreshErrorConstants.HTTP_ERROR))
        // 0 is not a known code, so it falls back to the generic text.
        assertEquals("其他异常", ModeRefreshErrorConstants.convertToMsg(0))
    }
}
