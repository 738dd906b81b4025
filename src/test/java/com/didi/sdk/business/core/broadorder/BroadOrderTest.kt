/*
 * Checks the broad-order cache settings read from toggles, and the tag layout. TestToggles.set
 * replaces the toggle JSON; after that, the expire time is read in seconds and scaled to
 * milliseconds. Listeners registered on BroadCacheFixApollo hear the new location-report flag.
 * TestToggles.clear drops the toggles at the end.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.core.broadorder.cachefix.BroadCacheApollo
import com.didi.sdk.business.core.broadorder.cachefix.BroadCacheFixApollo
import com.didi.sdk.business.core.broadorder.view.view.CustomTagFlowLayout
import com.didi.sdk.tools.widgets.tag.ITag
import com.didi.sdk.tools.widgets.tag.TagFlowLayout
import com.peltelin.driver.TestToggles
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BroadOrderTest {

    @Test
    fun cacheTogglesFollowTheSettingsAndTellListeners() {
        // With no toggle set, the default is one hour: 3,600 s × 1,000 = 3,600,000 ms.
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs())
        val told = mutableListOf<Boolean>()
        BroadCacheFixApollo.registerToggleChangeListener(object : BroadCacheFixApollo.ToggleChangeListener {
            override fun onLocationReportChanged(allowCheckWhenLocationReport: Boolean) {
                told += allowCheckWhenLocationReport
            }
        })
        TestToggles.set("""{"kfdriver_broadorder_cache": {"allow": true, "params": {"cache_expire_time_second": 60}},
            "kfdriver_broadorder_cache_fix": {"allow": true, "params": {"allow_check_when_location_report": 1, "allow_clear_when_memory_expired": 2}}}""")
        // cache_expire_time_second of 60 becomes 60 × 1,000 = 60,000 ms.
        assertEquals(60_000L, BroadCacheApollo.getCacheExpireTimeMs())
        // The listener hears exactly one change, with allow_check_when_location_report 1 read as
        // true.
        assertEquals(listOf(true), told)
        // allow_clear_when_memory_expired of 2 reads as false, while the value 1 on the other key
        // read as true.
        assertEquals(false, BroadCacheFixApollo.getAllowClearWhenMemoryExpired())
        TestToggles.clear()
    }

    @Test
    fun customTagFlowLayoutShowsEachTagAsTagView() {
        val layout = CustomTagFlowLayout(RuntimeEnvironment.getApplication())
        layout.setTags(listOf(object : ITag { override val text = "5x" }, object : ITag { override val text = "night" }))
        assertEquals(listOf("5x", "night"), (0 until layout.childCount).map { (layout.getChildAt(it) as TagFlowLayout.TagView).text.toString() })
    }
}
