package com.didi.sdk.business.view.dialog.hh

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/**
 * The two-button look of the HH dialogs: a grey left button and an orange right (main) one.
 */
object HhButtonStyle {

    @JvmStatic
    fun applyLeft(view: TextView) = apply(view, 0xFFF3F4F5.toInt(), 0xFF333333.toInt())

    @JvmStatic
    fun applyRight(view: TextView) = apply(view, 0xFFFA6528.toInt(), Color.WHITE)

    private fun apply(view: TextView, background: Int, text: Int) {
        view.background = GradientDrawable().apply {
            setColor(background)
            cornerRadius = 8 * view.resources.displayMetrics.density
        }
        view.setTextColor(text)
    }
}
