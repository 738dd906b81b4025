/*
 * Converts dp and sp values to pixels with system display metrics, and builds the starting digit
 * string for a scrolling number by shifting each digit down one.
 */
package com.kf.universal.pay.onecar.util

import android.content.res.Resources

val density: Float by lazy { Resources.getSystem().displayMetrics.density }
val scale: Float by lazy { Resources.getSystem().displayMetrics.scaledDensity }

fun <T : Number> T.dpToPx(): Int = dpToPxFloat().toInt()

inline fun <reified T : Number> T.spToPx(): Int = (toFloat() * scale + 0.5f).toInt()

fun <T : Number> T.dpToPxFloat(): Float {
    // An Int zero returns 0; other values add 0.5 so dpToPx's truncation rounds, e.g. 1.6 becomes
    // 2.
    return if (this == 0) 0F else toFloat() * density + 0.5f
}

/**
 * 将 numStr 中每位数字 preNum 替换为 (preNum+9)%10，得到滚动的初始数字串；
 * 小数点前的部分为空时，会抛出 NumberFormatException
 */
fun getInitScrollNumStr(numStr: String): String {
    val strList = numStr.split(".")
    var initScrollNumStr: String
    val preGroup = getInitNumGroupStr(strList[0])
    if (!preGroup.isBlank()) {
        initScrollNumStr = preGroup
    } else {
        throw NumberFormatException()
    }
    if (strList.size > 1) {
        val afterGroup = getInitNumGroupStr(strList[1])
        if (!afterGroup.isBlank()) {
            // The fraction keeps its dot only if its first character is a digit.
            initScrollNumStr += ".$afterGroup"
        }
    }
    return initScrollNumStr
}

/**
 * 获取小数点前或者后的groupStr对应的初始数字串
 */
private fun getInitNumGroupStr(groupStr: String?): String {
    var initGroupStr = ""
    if (groupStr != null && groupStr.isNotBlank()) {
        try {
            for (index in groupStr.indices) {
                // Each digit d becomes (d+9)%10, i.e. d-1 with 0 wrapping to 9: "207" gives "196";
                // a non-digit stops the loop.
                initGroupStr += (groupStr.substring(index, index + 1).toInt() + 9) % 10
            }
        } catch (e: NumberFormatException) {
            // 遇到非数字字符时停止，返回已转换的部分
        }

    }
    return initGroupStr
}
