/*
 * Exercises thread, text, accessibility, time and alarm helpers. Thread tests wait on latches with
 * a five-second limit, so they fail instead of hanging. Span tests read spans back by type and
 * check their ranges. The alarm test reads the next scheduled alarm from the AlarmManager shadow
 * after each call.
 */
package com.didi.sdk.tools.utils

import android.graphics.Color
import android.graphics.Typeface
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import com.didi.sdk.tools.utils.alarm.AlarmSchedulers
import org.robolectric.Shadows.shadowOf
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import org.robolectric.RuntimeEnvironment
import com.didi.sdk.tools.utils.accessibility.AccessibilityHelper
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class ToolsUtilsTest {

    @Test
    fun runAsyncRunsOffTheCallerThread() {
        val done = CountDownLatch(1)
        // Written on the worker thread and read only after the latch; await guarantees the write
        // is visible here.
        var runner: Thread? = null
        ThreadUtils.runAsync { runner = Thread.currentThread(); done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertNotSame(Thread.currentThread(), runner)
    }

    @Test
    fun postKeepsOrder() {
        // Synchronized because the adds happen off the test thread.
        val seen = Collections.synchronizedList(mutableListOf<Int>())
        val done = CountDownLatch(20)
        for (i in 0 until 20) ThreadUtils.post(Runnable { seen.add(i); done.countDown() })
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // Matching 0 to 19 in order shows the posts run one after another, in the order they were
        // submitted.
        assertEquals((0 until 20).toList(), seen)
    }

    @Test
    fun scheduleRepeatingRepeatsUntilCancelled() {
        val runs = AtomicInteger()
        val three = CountDownLatch(3)
        // Starts with no delay and repeats every period of 10. It may return null, hence the !!
        // below.
        val future = ThreadUtils.scheduleRepeating({ runs.incrementAndGet(); three.countDown() }, 0L, 10L)
        assertTrue(three.await(5, TimeUnit.SECONDS))
        future!!.cancel(true)
        val atCancel = runs.get()
        // Any run still scheduled after cancel would land in this wait and raise the count.
        Thread.sleep(60)
        assertEquals(atCancel, runs.get())
    }

    @Test
    fun highlightMarkupStylesTheBracedPart() {
        // The braces mark the part to style and are removed. "up to {30%} more" becomes "up to 30%
        // more", with 30% at indices 6 to 9, end exclusive.
        val text = StringUtils.highlight("up to {30%} more", 24, Color.RED, true) as Spanned
        assertEquals("up to 30% more", text.toString())
        val size = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java).single()
        assertEquals(6, text.getSpanStart(size))
        assertEquals(9, text.getSpanEnd(size))
        // The size argument is applied as an absolute size, unchanged.
        assertEquals(24, size.size)
        assertEquals(Color.RED, text.getSpans(0, text.length, ForegroundColorSpan::class.java).single().foregroundColor)
        // The true argument gives the bold style.
        assertEquals(Typeface.BOLD, text.getSpans(0, text.length, StyleSpan::class.java).single().style)
    }

    @Test
    fun spannableStylesAndNullSafeEmptiness() {
        // isNullOrEmpty is called on a null receiver, so the extension has to accept null.
        assertTrue((null as CharSequence?).isNullOrEmpty())
        assertFalse("a".isNullOrEmpty())
        // Each call returns the spannable, so the calls chain. Vertical centring covers the ¥
        // sign, the 1.5 scale covers "12", and the colour covers all five characters.
        val s = SpannableString("¥12.5").applyVerticalCenterAlignStyle(0, 1, 20f).applyScaleStyle(1, 3, 1.5f)
            .applyHighLightStyle(0, 5, Color.RED)
        assertEquals(0, s.getSpanStart(s.getSpans(0, 5, CustomSpans.VerticalCenterAlignSpan::class.java).single()))
        assertEquals(1.5f, s.getSpans(0, 5, RelativeSizeSpan::class.java).single().sizeChange)
        assertEquals(5, s.getSpanEnd(s.getSpans(0, 5, ForegroundColorSpan::class.java).single()))
    }

    @Test
    fun accessibilityConfigHidesViewsAndSwallowsEvents() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicked = false
        view.setOnClickListener { clicked = true }
        AccessibilityHelper.configAccessibility(AccessibilityHelper.AccessibilityConfig.build { disabledViews = listOf(view) })
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, view.importantForAccessibility)
        // The action reports success, yet the click listener never runs, so disabled views swallow
        // accessibility clicks.
        assertTrue(view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null))
        assertFalse(clicked)
    }

    @Test
    fun timeUtilCountdownAndGmt8Day() {
        // 3,725,000 ms is 62 minutes and 5 seconds, and the result 02:05 shows only the minutes
        // within the hour and the seconds.
        assertEquals("02:05", TimeUtil.getFormattedCountdown(3_725_000))
        // 00:00 and 15:59 UTC on 2024-01-01 share a GMT+8 day; 16:01 UTC is the next one there.
        assertTrue(TimeUtil.isSameDay(1_704_067_200_000, 1_704_124_740_000))
        // These instants are only 120,000 ms apart yet fall on different days, while the pair
        // above is 57,540,000 ms apart on one day, so the check compares calendar days and not
        // elapsed time.
        assertFalse(TimeUtil.isSameDay(1_704_124_740_000, 1_704_124_860_000))
        // Reports the JVM's default zone id, not the fixed zone that isSameDay uses.
        assertEquals(java.util.TimeZone.getDefault().id, TimeUtil.getCurrentTimeZone())
    }

    @Test
    fun alarmSchedulersSetAndCancelThroughAlarmManager() {
        val app = RuntimeEnvironment.getApplication()
        val pi = PendingIntent.getBroadcast(app, 0, Intent("tick"), PendingIntent.FLAG_IMMUTABLE)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        AlarmSchedulers.setAlarm(app, 1000, pi)
        // setAlarm uses the non-waking elapsed-realtime type.
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarms.nextScheduledAlarm?.type)
        AlarmSchedulers.setWakeupAlarm(app, 1000, pi)
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarms.nextScheduledAlarm?.type)
        AlarmSchedulers.setRepeatingWakeupAlarm(app, 1000, 5000, pi)
        // The repeating alarm also wakes the device. Its interval of 5000 is not checked here.
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarms.nextScheduledAlarm?.type)
        AlarmSchedulers.cancelAlarm(app, pi)
        // Each set replaced the earlier alarm for the same PendingIntent, so one cancel leaves
        // nothing scheduled.
        assertEquals(null, alarms.nextScheduledAlarm)
    }
}
