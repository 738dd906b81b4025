/*
 * Turns a count of seconds into a minutes-and-seconds string using a pattern read from the app's
 * localized resources.
 */
package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object TimeUtil {

    /**
     * 功能描述 : 秒转化为字符串
     */
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        var seconds = timeUnitSecond
        // Negative input is clamped, so it prints as zero minutes and zero seconds.
        if (seconds < 0) {
            seconds = 0
        }
        val min = TimeUnit.SECONDS.toMinutes(seconds)
        val str = ContextProviderService.getInstance().resources.getString(R.string.common_txt_minute_second)
        // toMinutes truncates, so 125 seconds gives min 2 and a remainder of 125 - 120 = 5.
        return String.format(str, min, seconds - TimeUnit.MINUTES.toSeconds(min))
    }
}
