/*
 * Tests the home page list adapter and the home page load call. The list test binds an
 * HHHomeListAdapter to a RecyclerView sized by hand and gathers every TextView's text in view
 * order. It then checks that a map payload passed to notifyItemChanged rewrites only the field it
 * names. The load test goes through HomeApiDelegate to the DriverBackend started once for the
 * class, then has the backend refuse the home page path to see the failure answer.
 */
package com.didi.sdk.business.core.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeApiDelegate
import com.didi.sdk.business.core.home.api.HomeApiService
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.foundation.net.BaseNetResponse
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.DriverBackend

@RunWith(RobolectricTestRunner::class)
class HomeListTest {

    companion object {
        /**
         * Started once before any test, so the requests that load() sends have a server to answer
         * them.
         */
        @JvmStatic @BeforeClass fun backend() = DriverBackend.start()
    }

    /**
     * Collects texts depth-first in child order, so for a vertical list the result reads from top
     * to bottom.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun layout(list: RecyclerView) {
        // A RecyclerView that is never attached to a window lays out no rows until it is measured
        // and laid out explicitly; 480 by 800 pixels leaves room for every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
    }

    /** Loads the home page through HomeApiDelegate and waits for the answer. */
    private fun load(): Any? {
        // Whichever listener method fires sets answer, and the caller tells success from failure
        // by the type of the value.
        var answer: Any? = null
        HomeApiDelegate.getInstance().load("o42", object : HomeApiService.HomeApiListener {
            override fun onSuccess(value: Any?) { answer = value }
            override fun onFailure(value: Any?) { answer = value }
        })
        // Polls up to 250 times, idling the main looper so posted callbacks run and sleeping 20 ms
        // between tries. That gives about five seconds before answer is returned, possibly still
        // null.
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (answer != null) return answer; Thread.sleep(20) }
        return answer
    }

    @Test fun listShowsHeaderAndRulesRowsAndMapPayloadUpdatesInPart() {
        val info = HomePageInfo().apply {
            header = HomePageInfo.HeaderInfo().apply { title = "Waiting for orders"; subtitle = "City 1" }
            servInfo = HomePageInfo.ServInfo().apply { title = "Platform rules"; content = "Rules of city 1" }
        }
        val adapter = HHHomeListAdapter().apply { setPageInfo(info) }
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        layout(list)
        // The header title and subtitle come first, then the rules row's title and content.
        assertEquals(listOf("Waiting for orders", "City 1", "Platform rules", "Rules of city 1"), texts(list))
        // The payload names only subtitle, so the header title and the rules row keep their text.
        adapter.notifyItemChanged(0, mutableMapOf<String, Any?>("subtitle" to "City 2"))
        layout(list)
        assertEquals(listOf("Waiting for orders", "City 2", "Platform rules", "Rules of city 1"), texts(list))
    }

    @Test fun loadAnswersWithTheBackendsHomePageOrFailsOn404() {
        val info = load() as HomePageInfo
        // The returned title carries the order id passed to load.
        assertEquals("Order o42 in progress", info.header.title)
        assertEquals("City 1", info.header.subtitle)
        assertEquals("Platform rules", info.servInfo.title)
        // Refusal is switched off again in finally, so later tests still get answers.
        DriverBackend.refuse("dHomePage/index", true)
        try {
            // While the path is refused, the listener receives a BaseNetResponse whose errno is
            // 404.
            assertEquals(404, (load() as BaseNetResponse).errno)
        } finally {
            DriverBackend.refuse("dHomePage/index", false)
        }
    }
}
