/*
 * Thin static helpers: a color lookup and text set as spannable.
 */
package com.didi.sdk.foundation.tools

import android.widget.TextView
import androidx.annotation.ColorRes

/**
 * Colors through the app context and styled text on a TextView.
 */
object ResourcesHelper {

    /**
     * Delegates to ResourceUtils.getColor.
     */
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ResourceUtils.getColor(id)

    /** Shows the (spanned) text as is, keeping its spans. */
    @JvmStatic
    fun setRichText(textView: TextView, text: CharSequence?) {
        // SPANNABLE makes the view keep its text as a spannable, so spans can be changed later.
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }
}
