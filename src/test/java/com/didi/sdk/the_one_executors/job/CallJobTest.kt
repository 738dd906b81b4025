/*
 * Checks that realCall returns the result of the work Call wraps and realRun runs the work Job
 * wraps, whether that work is a Kotlin lambda or a Java Callable or Runnable.
 */
package com.didi.sdk.the_one_executors.job

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Callable

class CallJobTest {

    @Test
    fun runsTheWrappedWork() {
        assertEquals(3, Call { 1 + 2 }.realCall())
        assertEquals("c", Call(Callable { "c" }).realCall())
        val ran = mutableListOf<String>()
        Job { ran += "lambda" }.realRun()
        Job(Runnable { ran += "runnable" }).realRun()
        assertEquals(listOf("lambda", "runnable"), ran)
    }
}
