package com.didi.sdk.tools.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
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
        var runner: Thread? = null
        ThreadUtils.runAsync { runner = Thread.currentThread(); done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertNotSame(Thread.currentThread(), runner)
    }

    @Test
    fun postKeepsOrder() {
        val seen = Collections.synchronizedList(mutableListOf<Int>())
        val done = CountDownLatch(20)
        for (i in 0 until 20) ThreadUtils.post(Runnable { seen.add(i); done.countDown() })
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals((0 until 20).toList(), seen)
    }

    @Test
    fun scheduleRepeatingRepeatsUntilCancelled() {
        val runs = AtomicInteger()
        val three = CountDownLatch(3)
        val future = ThreadUtils.scheduleRepeating({ runs.incrementAndGet(); three.countDown() }, 0L, 10L)
        assertTrue(three.await(5, TimeUnit.SECONDS))
        future!!.cancel(true)
        val atCancel = runs.get()
        Thread.sleep(60)
        assertEquals(atCancel, runs.get())
    }

    @Test
    fun highlightMarkupStylesTheBracedPart() {
        val text = StringUtils.highlight("up to {30%} more", 24, Color.RED, true) as Spanned
        assertEquals("up to 30% more", text.toString())
        val size = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java).single()
        assertEquals(6, text.getSpanStart(size))
        assertEquals(9, text.getSpanEnd(size))
        assertEquals(24, size.size)
        assertEquals(Color.RED, text.getSpans(0, text.length, ForegroundColorSpan::class.java).single().foregroundColor)
        assertEquals(Typeface.BOLD, text.getSpans(0, text.length, StyleSpan::class.java).single().style)
    }
}
