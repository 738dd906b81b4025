/*
 * Checks that TagFlowLayout builds one child per tag through its ITagFlowAdapter. It places
 * children left to right and starts a new row when the next child would overflow the measured
 * width. The layout's measured height then ends at the bottom of the last row.
 */
package com.didi.sdk.tools.widgets.tag

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TagFlowLayoutTest {

    /**
     * Minimal ITag holding only text; the adapter's onBind ignores it, so only the view sizes
     * drive the layout.
     */
    private class Tag(override val text: String?) : ITag

    @Test
    fun wrapsTagsIntoRows() {
        val layout = TagFlowLayout(RuntimeEnvironment.getApplication())
        // Each tag is 40 x 20 px; two fit a 100 px row, the third starts the next row.
        layout.setAdapter(object : TagFlowLayout.ITagFlowAdapter {
            // Every child gets fixed 40 x 20 px layout params, so the row maths depends only on
            // the width given to measure.
            override fun onCreateView(parent: ViewGroup) =
                View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(40, 20) }
            override fun onBind(itemView: View, tag: ITag) {}
        })
        layout.setTags(listOf(Tag("a"), Tag("b"), Tag("c")))
        // An EXACTLY width of 100 forces the wrap. The UNSPECIFIED height lets the layout report
        // how tall its rows make it.
        layout.measure(
            MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        layout.layout(0, 0, 100, layout.measuredHeight)

        val (a, b, c) = (0 until 3).map { layout.getChildAt(it) }
        assertEquals(0, a.top)
        assertEquals(0, b.top)
        // A check of >= rather than equality allows any horizontal gap between tags while still
        // requiring no overlap.
        assertTrue(b.left >= a.right)
        assertEquals(0, c.left)
        // With two rows of 20 px children, c starts at or below 20, and its bottom must equal the
        // measured height, so no space is left after the last row.
        assertTrue(c.top >= a.bottom)
        assertEquals(c.bottom, layout.measuredHeight)
    }
}
