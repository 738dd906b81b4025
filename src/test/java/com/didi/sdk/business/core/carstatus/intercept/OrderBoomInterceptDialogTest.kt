/*
 * Tests OrderBoomInterceptDialog, a fragment dialog shown for a HookInfoBoom, under Robolectric.
 * show first installs or clears the button listener on the shared bizController, then shows the
 * dialog for a hook of the given type. It runs the looper, checks that the controller reports an
 * interception, and returns the dialog's view laid out at 1080 by 1920. click presses a button and
 * checks that the interception is released, while the listener collects each button's code in
 * codes.
 */
package com.didi.sdk.business.core.carstatus.intercept

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.boom.IOrderBoomInterceptBizController
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.home.api.CalendarNoticeManager
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.notice.CalendarNoticeFragment
import com.didi.sdk.tools.widgets.tag.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class OrderBoomInterceptDialogTest {

    /**
     * The controller is kept so a test can recreate the activity; activity always refers to the
     * first instance.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()
    private val codes = mutableListOf<Int>()
    private val online = OnlineStateBusinessService.getInstance()

    /** Shows the dialog for a hook of [type] and gives its laid-out view. */
    private fun show(type: Int, listen: Boolean): View {
        // Passing null removes any listener a previous show installed, so a dialog shown with
        // listen false reports no code.
        OrderBoomInterceptDialog.bizController.proxyInterceptDialogListener(if (!listen) null else
            object : IOrderBoomInterceptBizController.OnDialogListener {
                override fun onButtonClick(type: Int, bundle: Bundle?) { codes += type }
            })
        OrderBoomInterceptDialog.show(activity, HookInfoBoom().apply {
            // The title is a format whose %s slot receives the countdown.
            this.type = type; title = "Boom ends in %s"; countdown = 90
            leftButtonText = "Stay off"; rightButtonText = "Go online"; confirmText = "Remind me"
            privilegeInfos = listOf(HookInfoBoom.PrivilegeInfo().apply {
                // The braces in content are expected to be stripped from the row text, as the row
                // check below requires.
                title = "Priority dispatch"; content = "{30%} more orders"; tags = mutableListOf(TagInfo("5x"))
            })
            calendarNoticeInfo = CalendarNoticeInfo().apply { title = "Boom at 18:00" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(OrderBoomInterceptDialog.bizController.isIntercepted())
        return (activity.supportFragmentManager.findFragmentByTag("OrderBoomInterceptDialog") as OrderBoomInterceptDialog)
            .requireView().apply { measure(0, 0); layout(0, 0, 1080, 1920) }
    }

    private fun View.click(id: Int) {
        requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Every button press is expected to end the interception.
        assertFalse(OrderBoomInterceptDialog.bizController.isIntercepted())
    }

    @Test
    fun dialogShowsCountdownAndRowsAndSendsButtonCodes() {
        val view = show(1, listen = true)
        // 90 s in the "%s" slot as mm:ss, already ticking.
        assertTrue(view.requireViewById<TextView>(R.id.ktv_title).text.matches(Regex("Boom ends in 01:[23][0-9]")))
        val row = view.requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        assertEquals("30% more orders", row.requireViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("5x", (row.requireViewById<TagFlowLayout>(R.id.tag_flow_layout).getChildAt(0) as TextView).text.toString())
        view.click(R.id.hh_right_button)
        // The right button of a type-1 hook reports code 3.
        assertEquals(listOf(3), codes)

        // The state is taken before the click: the left button of a type-2 hook must leave the
        // service online exactly when the provider's state is online.
        val before = online.provider.let { OnlineStateBusinessServiceProvider.Provider.convert(it) }
        show(2, listen = false).click(R.id.hh_left_button)
        assertEquals(before == OnlineStateBusinessServiceProvider.STATE_ONLINE, online.isOnline)
    }

    @Test
    fun recreatedActivityRebuildsTheDialogWithItsHook() {
        show(1, listen = true)
        // recreate destroys and rebuilds the activity without calling show again, so the dialog
        // must rebuild its hook from saved state; controller.get() now returns the new activity.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("OrderBoomInterceptDialog") as OrderBoomInterceptDialog
        assertEquals("Go online", dialog.requireView().requireViewById<TextView>(R.id.hh_right_button).text.toString())
    }

    @Test
    fun typeThreeConfirmLoadsTheProgramsCalendarNotice() {
        // The calendar permission is granted up front so the confirm path is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        val view = show(3, listen = true)
        // A type-3 hook hides the left button, leaving only the confirm action.
        assertEquals(View.GONE, view.requireViewById<View>(R.id.hh_left_button).visibility)
        view.click(R.id.hh_right_button)
        // The confirm press of a type-3 hook reports code 4.
        assertEquals(listOf(4), codes)
        assertTrue(CalendarNoticeManager.getInstance().fragment is CalendarNoticeFragment)
        // The latest alert dialog is expected to carry the title of the hook's calendar notice.
        assertEquals("Boom at 18:00", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }
}
