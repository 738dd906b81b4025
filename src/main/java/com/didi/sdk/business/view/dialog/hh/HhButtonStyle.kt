/*
 * Styles a dialog's two buttons by giving each a fresh rounded background and a text color from
 * resources; applyLeft and applyRight differ only in the color pair.
 */
package com.didi.sdk.business.view.dialog.hh

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.didi.sdk.business.view.R
import com.didi.sdk.foundation.tools.ResourceUtils

/**
 * The two buttons of a dialog: left secondary (grey), right primary (orange), both rounded.
 */
object HhButtonStyle {

    @JvmStatic
    fun applyLeft(button: TextView) {
        apply(button, R.color.hh_button_left_bg, R.color.hh_button_left_text)
    }

    @JvmStatic
    fun applyRight(button: TextView) {
        apply(button, R.color.color_FA6528, R.color.hh_button_right_text)
    }

    private fun apply(button: TextView, bg: Int, text: Int) {
        button.background = GradientDrawable().apply {
            // Converts 8dp to pixels; for example, density 3 gives a 24px radius.
            cornerRadius = 8 * button.resources.displayMetrics.density
            setColor(ResourceUtils.getColor(bg))
        }
        button.setTextColor(ResourceUtils.getColor(text))
    }
}
