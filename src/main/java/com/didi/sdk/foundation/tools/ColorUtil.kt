/*
 * Wraps Color.parseColor with a color resource fallback.
 */
package com.didi.sdk.foundation.tools

import android.graphics.Color
import androidx.annotation.ColorRes

/**
 * Parses color strings such as "#FFEFEF".
 */
object ColorUtil {

    /** The parsed [color]; the [fallback] color resource when it is null or not a color. */
    @JvmStatic
    fun parseColor(color: String?, @ColorRes fallback: Int): Int =
        try {
            Color.parseColor(color)
        } catch (e: RuntimeException) {
            ResourceUtils.getColor(fallback)
        }
}
