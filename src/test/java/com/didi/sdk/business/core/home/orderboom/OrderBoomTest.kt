/*
 * Drives the order-boom view models, the request helper and the privilege row against the
 * DriverBackend started once for the class. The first test takes one PrivilegeListViewModel
 * through a good answer, then a refused path that clears the data, then an empty first argument
 * that leaves it empty. It then checks the notice request's push flag against the notification
 * setting. The second test binds one PrivilegeChildItem through a MultiTypeAdapter and checks the
 * highlighted text, the click callback and the view intent the click starts. Answers arrive on the
 * main looper, so every wait idles it.
 */
package com.didi.sdk.business.core.home.orderboom

import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
import com.didi.sdk.business.core.home.orderboom.viewholder.PrivilegeCommonChildViewHolder
import com.didi.sdk.business.core.home.orderboom.viewmodel.OrderBoomViewModel
import com.didi.sdk.business.core.home.orderboom.viewmodel.PrivilegeListViewModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import kotlinx.coroutines.runBlocking
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.DriverBackend

@RunWith(RobolectricTestRunner::class)
class OrderBoomTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = DriverBackend.start()
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Idles the main looper and checks done up to 250 times, 20 ms apart, about five seconds in
     * all. On timeout it returns quietly and leaves the assertion after it to fail.
     */
    private fun await(done: () -> Boolean) {
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
    }

    @Test
    fun privilegeRequestsPostAnswersAndNoticeSendsPushSwitch() {
        val chart = OrderBoomViewModel()
        chart.requestPrivilegeChart()
        await { chart.privilegeCharData.value != null }
        // The loading dialog was shown for the request and is hidden once the answer came.
        val loading = ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().single()
        assertFalse(loading.isShowing)

        val list = PrivilegeListViewModel()
        // Sends a request and waits until privilegeData holds an answer. It runs before and after
        // the refusal, so each later phase starts from a filled value.
        val answered = { list.requestPrivilegeList("2024-05-01", "18-20"); await { list.privilegeData.value != null } }
        answered()
        DriverBackend.refuse("dOrderBoomPrivilege", true)
        try {
            list.requestPrivilegeList("2024-05-01", "18-20")
            // A refused request sets privilegeData back to null, which is what the wait looks for.
            await { list.privilegeData.value == null }
            assertNull(list.privilegeData.value)
        } finally {
            DriverBackend.refuse("dOrderBoomPrivilege", false)
        }
        answered()
        // The value was filled just before this call, so null afterwards shows the empty first
        // argument cleared it. The sleep and idle give any request time to bring back an answer.
        list.requestPrivilegeList("", "18-20")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(list.privilegeData.value) // a request would have brought an answer back

        fun notice(): String? {
            var raw: String? = null
            // Only onReceiveResponse sets raw, so an error leaves it null; notice() then returns
            // null after the wait and the !! below fails.
            runBlocking { OrderBoomBiz().requestAddNotice("2024-05-01", "18-20", object : NetCallback<BaseNetResponse> {
                override fun onReceiveResponse(event: String?, response: BaseNetResponse?) { raw = event }
                override fun onReceiveError(event: String?, err: BaseNetResponse?) {}
            }) }
            await { raw != null }
            return raw
        }
        // With notifications enabled, the request carries is_allow_out_push 1; once the shadow
        // disables them it carries 0, so the flag is read at each request.
        assertTrue(notice()!!.contains("\"is_allow_out_push\":\"1\""))
        val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(nm).setNotificationsEnabled(false)
        assertTrue(notice()!!.contains("\"is_allow_out_push\":\"0\""))
    }

    @Test
    fun privilegeRowShowsHighlightAndClickCallsBackThenOpensLink() {
        val clicked = mutableListOf<String?>()
        val adapter = MultiTypeAdapter()
        // The callback passed to the view holder records the title of the item that was clicked.
        adapter.register(PrivilegeChildItem::class.java, PrivilegeCommonChildViewHolder { clicked += it.title })
        adapter.setItems(listOf(PrivilegeChildItem().apply {
            title = "Priority dispatch"; descLeft = "up to {30%} more"; jumpUrl = "https://example.invalid/boom"
        }))
        val parent = FrameLayout(activity)
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // The adapter creates the binder's own ViewHolder type, which exposes its view binding.
        val binding = (holder as PrivilegeCommonChildViewHolder.ViewHolder).binding
        assertEquals("Priority dispatch", binding.tvTitle.text.toString())
        val left = binding.tvDescLeft.text as Spanned
        // The braces in descLeft mark the highlighted part and are removed from the text shown.
        assertEquals("up to 30% more", left.toString())
        // The text that was between the braces carries a ForegroundColorSpan with the colour
        // checked here.
        assertEquals(0xFFFA6528.toInt(), left.getSpans(0, left.length, ForegroundColorSpan::class.java)[0].foregroundColor)

        // One click on the row root both runs the callback and starts an ACTION_VIEW activity with
        // jumpUrl as its data.
        binding.root.performClick()
        assertEquals(listOf("Priority dispatch"), clicked)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertNotNull(opened.data)
        assertEquals("https://example.invalid/boom", opened.dataString)
    }
}
