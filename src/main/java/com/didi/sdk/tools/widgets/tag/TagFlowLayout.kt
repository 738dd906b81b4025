/*
 * setTags builds one child per tag through the adapter. onMeasure and onLayout then walk the
 * visible children with the same wrapping rule, so rows break at the same tags in both passes.
 * GONE children are skipped in both and take no space.
 */
package com.didi.sdk.tools.widgets.tag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Lays tags out left to right, starting a new row when the next one doesn't fit the width.
 */
open class TagFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** Makes and fills the view of each tag. */
    interface ITagFlowAdapter {
        fun onCreateView(parent: ViewGroup): View
        fun onBind(itemView: View, tag: ITag)
    }

    /** The default tag view: the tag's text in a rounded outline. */
    open class TagView(context: Context) : TextView(context) {
        /**
         * Sizes scale with density, and the outline is at least 1 px wide, so at density 0.75 the
         * stroke stays 1 px instead of 0.
         */
        init {
            val dp = resources.displayMetrics.density
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            setPadding((6 * dp).toInt(), (2 * dp).toInt(), (6 * dp).toInt(), (2 * dp).toInt())
            background = GradientDrawable().apply {
                cornerRadius = 3 * dp
                setStroke(dp.toInt().coerceAtLeast(1), Color.parseColor("#FA6528"))
            }
            setTextColor(Color.parseColor("#FA6528"))
        }

        fun bind(tag: ITag) {
            text = tag.text
        }
    }

    /**
     * Space in px between tags in a row and between rows.
     */
    private val gap = (6 * resources.displayMetrics.density).toInt()

    private var adapter: ITagFlowAdapter = object : ITagFlowAdapter {
        override fun onCreateView(parent: ViewGroup): View = TagView(parent.context)
        override fun onBind(itemView: View, tag: ITag) {
            (itemView as? TagView)?.bind(tag)
        }
    }

    /**
     * Views are made only in setTags, so set the adapter before setTags or call setTags again.
     */
    fun setAdapter(adapter: ITagFlowAdapter) {
        this.adapter = adapter
    }

    /** Replaces the shown tags; null or empty shows none. */
    fun setTags(tags: List<ITag>?) {
        // Every call rebuilds all tag views, so none are reused.
        removeAllViews()
        tags?.forEach { tag ->
            val view = adapter.onCreateView(this)
            adapter.onBind(view, tag)
            addView(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        // An unspecified width means one unbroken row.
        val maxRow = if (unbounded) Int.MAX_VALUE else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var rowHeight = 0
        var height = 0
        var width = 0
        forEachShown { child ->
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > 0 test keeps a tag wider than the row on a row of its own, instead of
            // breaking before it while the row is still empty.
            if (x > 0 && x + child.measuredWidth > maxRow) {
                height += rowHeight + gap
                x = 0
                rowHeight = 0
            }
            x += child.measuredWidth
            width = maxOf(width, x)
            // The gap is added after width is taken, so a row's last tag adds no trailing gap.
            // Example: with a row of 100, tags 40 wide and a gap of 6, the first two end at 86 and
            // the third would end at 132, so it starts row two.
            x += gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        height += rowHeight
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Same rule as onMeasure shifted by paddingLeft, so with the measured width the breaks
        // fall where they were counted.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        forEachShown { child ->
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                y += rowHeight + gap
                x = paddingLeft
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }

    private inline fun forEachShown(block: (View) -> Unit) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) block(child)
        }
    }
}
