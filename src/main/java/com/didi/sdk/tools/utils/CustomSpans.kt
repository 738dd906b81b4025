/*
 * Holds ReplacementSpans that measure and draw their own text at a fixed size.
 */
package com.didi.sdk.tools.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * Spans used by the string helpers.
 */
class CustomSpans {

    /** Draws its text at [symbolFontSizeInPx], centred vertically on the line. */
    class VerticalCenterAlignSpan(private val symbolFontSizeInPx: Float) : ReplacementSpan() {

        /**
         * Works on a copy, so resizing never alters the paint shared with the surrounding text.
         */
        private fun sized(paint: Paint) = TextPaint(paint).apply { textSize = symbolFontSizeInPx }

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
            sized(paint).measureText(text, start, end).toInt()

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val p = sized(paint)
            val fm = p.fontMetricsInt
            // Moves the baseline so the glyphs' middle meets the line's middle.
            val offset = (y + fm.descent + y + fm.ascent) / 2 - (top + bottom) / 2
            // Example: top 0, bottom 40, baseline 30, ascent -20 and descent 6 give offset 46 / 2
            // - 20 = 3. The text is then drawn on baseline 27, covering 7 to 33, which is centred
            // on 20.
            canvas.drawText(text, start, end, x, (y - offset).toFloat(), p)
        }
    }
}
