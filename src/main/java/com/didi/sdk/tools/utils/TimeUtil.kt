/*
 * Converts and formats timestamps. currentTimeSeconds and currentTimeMillis read the system clock
 * and compare it with TIME_THRESHOLD to decide whether the value is already in milliseconds, and
 * formatCurrentTime passes currentTimeMillis into formatTime. The pattern constants are meant as
 * the format argument. Zone handling differs by method: formatTime and getDayHourMinFromTimeStamp
 * use the device's default time zone, while isSameDay fixes both calendars to GMT+08:00. No state
 * is kept, and every call builds its own formatter or Calendar.
 */
package com.didi.sdk.tools.utils

import android.annotation.SuppressLint
import com.didichuxing.security.safecollector.SafeCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** 时间的格式转换工具类 */
class TimeUtil {
    companion object {
        private const val TIME_THRESHOLD = 1e11  //大于此值视为毫秒时间戳
        private const val MILLISECOND_SPEC = 1000

        const val YMD = "yyyy-MM-dd"
        const val YYMD = "yyyy年MM月dd日"
        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"
        const val MD_HM = "MM-dd HH:mm"
        const val MDHM = "MM月dd日 HH:mm"
        const val HM = "HH:mm"
        const val MS = "mm分ss秒"
        const val MD = "MM月dd日"
        const val MD_HMS = "MM-dd HH:mm:ss"
        const val MD_OR_HM = "MM/dd HH:mm"

        /*
     * 获取当前时区
     * 返回字符串
     */
        @JvmStatic
        fun getCurrentTimeZone(): String? {
            return SafeCollector.getTimeZone().toString()
        }

        /**
         * 获取当前时间，单位为秒
         * @return 单位为秒的Unix时间戳
         */
        @JvmStatic
        fun currentTimeSeconds(): Long {
            val now = System.currentTimeMillis()
            // A clock reading of 2e12 is above 1e11 and so becomes 2e9 seconds, while a reading of
            // 5e10 would be returned unchanged as if already in seconds.
            return if (now > TIME_THRESHOLD) {
                now / MILLISECOND_SPEC
            } else {
                now
            }
        }

        /**
         * 获取当前时间，单位为毫秒
         * @return 单位为毫秒的Unix时间戳
         */
        @JvmStatic
        fun currentTimeMillis(): Long {
            val now = System.currentTimeMillis()
            return if (now < TIME_THRESHOLD) {
                now * MILLISECOND_SPEC
            } else {
                now
            }
        }

        /**
         * 将时间戳转换为格式化的时间
         * @param ms Unix时间戳
         * @param format 目标格式
         * @return 格式化的时间
         */
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun formatTime(ms: Long, format: String?): String? {
            // An empty pattern returns "" before any SimpleDateFormat is built. A fresh formatter
            // per call keeps the non-thread-safe SimpleDateFormat from being shared between
            // callers.
            if (StringUtil.isEmpty(format)) return ""
            val formatter = SimpleDateFormat(format)
            return formatter.format(Date(ms))
        }

        /**
         * 返回当前时间
         * @param format 目标格式
         * @return 格式的时间
         */
        @JvmStatic
        fun formatCurrentTime(format: String?): String? {
            return formatTime(currentTimeMillis(), format)
        }


        /**
         * 一般用于倒计时，格式化成mm:ss的形式
         */
        @JvmStatic
        fun getFormattedCountdown(ms: Long): String {
            // Hours are dropped by the % 60 on minutes: 3,725,000 ms gives 3725 s, then 5 s and 62
            // % 60 = 2 min, so "02:05".
            val totalSec = ms / MILLISECOND_SPEC
            val seconds = totalSec % 60
            val minute = totalSec / 60 % 60
            return String.format(Locale.getDefault(), "%02d:%02d", minute, seconds)
        }

        /**
         * 判断两个毫秒值是否为同一天
         * @param millisec1 毫秒数1
         * @param millisec2 毫秒数2
         */
        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val cal1 = Calendar.getInstance()
            // Both calendars use the same fixed zone, so the result does not depend on the device
            // setting. Two instants an hour apart that straddle midnight in GMT+08:00 return
            // false.
            cal1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal1.timeInMillis = millisec1

            val cal2 = Calendar.getInstance()
            cal2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal2.timeInMillis = millisec2

            // The year must match as well, since DAY_OF_YEAR alone repeats every year.
            val isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
            val isSameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
            return isSameYear && isSameDay
        }

        /**
         * 根据时间戳获取对应的 [日，时，分]
         * @return 返回所给时间戳对应的 [日，时，分]
         */
        @JvmStatic
        fun getDayHourMinFromTimeStamp(time: Long): IntArray? {
            val dayHourMinutes = IntArray(3)
            val calendar = Calendar.getInstance()
            // Uses the device's default zone. The array holds the day of the month (1 to 31) at
            // index 0, the hour (0 to 23) at index 1 and the minute (0 to 59) at index 2.
            calendar.timeInMillis = time
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minutes = calendar.get(Calendar.MINUTE)
            dayHourMinutes[0] = dayOfMonth
            dayHourMinutes[1] = hour
            dayHourMinutes[2] = minutes
            return dayHourMinutes
        }
    }
}
