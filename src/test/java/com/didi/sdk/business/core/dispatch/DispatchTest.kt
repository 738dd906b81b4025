/*
 * Checks the dispatch dialog helpers under Robolectric. It covers parsing a hook dialog from a DMC
 * message body, showing that dialog with its button and display-time rules, showing the envelope
 * fragment, and sending the receive-message tracking event. Each test builds its input directly
 * and reads the result back from Robolectric shadows or from the events OmegaSDK has recorded.
 */
package com.didi.sdk.business.core.dispatch

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.component.EnvelopeFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.core.dispatch.util.DispatchDialogUtils
import com.didi.sdk.business.core.dispatch.util.DispatchOmegaUtil
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DispatchTest {

    /**
     * Each test instance gets one FragmentActivity taken through its full setup lifecycle, and the
     * dialogs and the envelope fragment attach to it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Wraps a content string in a DmcMsg body and returns what getDmcHookInfo parses from it, so
     * each case changes only the JSON text.
     */
    private fun hook(content: String?) =
        DispatchDialogUtils.getDmcHookInfo(DmcMsg<DispatchDmcData.Data>().apply { body = DispatchDmcData.Data().apply { this.content = content } })

    @Test
    fun hookFromDmcBodyShowsWithKnowButtonOrRaisedShowTime() {
        // Empty content and malformed JSON both give null instead of an exception.
        assertNull(hook(""))
        assertNull(hook("{bad"))
        val info = hook("""{"title":"Off route","showTime":1000,"button":[{"text":"A","btnCountDown":3},{"text":"B","btnCountDown":5}]}""")!!
        DispatchDialogUtils.showCommonDialog(activity, info)
        // After showCommonDialog, showTime is 5000 instead of the given 1000, which equals the
        // largest button countdown, 5, in milliseconds.
        assertEquals(5000, info.showTime)

        val empty = hook("""{"title":"Hooked","button":[]}""")!!
        DispatchDialogUtils.showCommonDialog(activity, empty)
        // Idling the main looper runs the pending work, so the dialog is on screen before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // An empty button list is filled with one default button, and that text also appears on
        // the dialog's positive button.
        assertEquals(listOf("知道了"), empty.button.map { it.text })
        val shown = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Hooked", shadowOf(shown).title.toString())
        assertEquals("知道了", shown.getButton(android.content.DialogInterface.BUTTON_POSITIVE).text.toString())
    }

    @Test
    fun envelopeShowsPopContent() {
        DispatchDialogUtils.showEnvelopeDialog(activity.supportFragmentManager, activity, DispatchDmcData.PopInfo().apply { content = "5 yuan" })
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment is found by the tag showEnvelopeDialog adds it under, and its root view is
        // the TextView holding the pop content.
        val fragment = activity.supportFragmentManager.findFragmentByTag("EnvelopeFragment") as EnvelopeFragment
        assertEquals("5 yuan", (fragment.requireView() as TextView).text.toString())
    }

    @Test
    fun receiveMsgEventIsTracked() {
        DispatchOmegaUtil.hh_receive_msg_sw("d1", 2, 1, "", 3)
        val attrs = OmegaSDK.getRecordedEvents().last { it.eventId == "hh_receive_msg_sw" }.attrs
        // The empty fourth argument adds no attribute, so only four keys are recorded from the
        // five arguments.
        assertEquals(mapOf("dispatch_id" to "d1", "dispatch_status" to 2, "is_filter" to 1, "current_dispatch_status" to 3), attrs)
    }
}
