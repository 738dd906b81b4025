/*
 * Extension helpers that style ranges of a SpannableString: each apply function attaches one span
 * over startIndex (inclusive) to endIndex (exclusive) and returns the same instance, so calls can
 * be chained, e.g. s.applyBoldStyle(0, 3).applyHighLightStyle(0, 3, color). Spans stack, so
 * applying several to one range combines their effects. isNullOrEmpty simply forwards to
 * StringUtil.isEmpty.
 */
package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.didi.sdk.tools.utils.CustomSpans.VerticalCenterAlignSpan

/**
 * @Description 字符串和Spannable的工具类
 */
fun CharSequence?.isNullOrEmpty(): Boolean {
    return StringUtil.isEmpty(this)
}

/**
 * 缩放比例
 * @param startIndex 开始位置
 * @param endIndex   结束位置
 * @param scale 需要设置的缩放的比例
 */
fun SpannableString.applyScaleStyle(
    startIndex: Int,
    endIndex: Int,
    scale: Float
): SpannableString {
    // SPAN_INCLUSIVE_EXCLUSIVE means text later inserted at startIndex takes the span while text
    // inserted at endIndex does not; a scale of 1.5 draws the range at 150% of the surrounding
    // text size.
    setSpan(
        RelativeSizeSpan(scale),
        startIndex,
        endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * 修改"价格符号"与"价格"的大小
 * @param startIndex      "价格"在String中的起始位置
 * @param endIndex        "价格"在String中的终止位置
 * @param symbolFontSize 需要设置的size
 */
fun SpannableString.applyFontSizeStyle(
    startIndex: Int,
    endIndex: Int,
    symbolFontSize: Int,
    isDp: Boolean = false
): SpannableString {
    // With isDp false, symbolFontSize is read as pixels; with true, as density-independent pixels.
    // The default is pixels.
    setSpan(
        AbsoluteSizeSpan(symbolFontSize, isDp),
        startIndex,
        endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * 加粗
 * @param startIndex      "价格"在String中的起始位置
 * @param endIndex        "价格"在String中的终止位置
 */
fun SpannableString.applyBoldStyle(
    startIndex: Int,
    endIndex: Int
): SpannableString {
    setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * 垂直居中对齐
 */
fun SpannableString.applyVerticalCenterAlignStyle(
    startIndex: Int,
    endIndex: Int,
    symbolFontSizeInPx: Float
): SpannableString {
    setSpan(
        VerticalCenterAlignSpan(symbolFontSizeInPx),
        startIndex,
        endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}
/**
 * 高亮色
 * @param startIndex      "价格"在String中的起始位置
 * @param endIndex        "价格"在String中的终止位置
 */
fun SpannableString.applyHighLightStyle(
    startIndex: Int,
    endIndex: Int,
    color:Int
): SpannableString {
    // setSpan throws if an index lies outside the text or endIndex comes before startIndex, so
    // indices must be computed from the actual string.
    setSpan(
        ForegroundColorSpan(color),
        startIndex,
        endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}
