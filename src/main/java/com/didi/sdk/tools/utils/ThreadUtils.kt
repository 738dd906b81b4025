/*
 * Keeps four long-lived executors, each with named daemon threads. runAsync tasks run one by one
 * in order, and so do post and postDelayed tasks, but the two paths use different threads, so
 * order holds only within one path.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

/**
 * Background work: one background thread for runAsync tasks (one at a time, in order), a pool for
 * the Executor, one ordered worker thread for post/postDelayed and a scheduler for repeating tasks.
 */
object ThreadUtils {

    private fun daemon(name: String) = ThreadFactory { r -> Thread(r, name).apply { isDaemon = true } }

    /**
     * Reuses idle threads and adds a new one when none is free, so Executor tasks may run side by
     * side.
     */
    private val pool: ExecutorService = Executors.newCachedThreadPool(daemon("ThreadUtils-pool"))

    private val async: ExecutorService = Executors.newSingleThreadExecutor(daemon("ThreadUtils-async"))

    private val scheduler: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor(daemon("ThreadUtils-schedule"))

    /** The worker thread: tasks run one at a time, in the order posted. */
    private val worker: Handler by lazy {
        // Lazy: the HandlerThread starts on the first post or postDelayed and is never quit.
        Handler(HandlerThread("ThreadUtils-worker").apply { start() }.looper)
    }

    /** The background pool as an Executor. */
    @JvmField
    val Executor: Executor = pool

    /** Runs [task] on the background thread, after the tasks handed in before it. */
    @JvmStatic
    fun runAsync(task: Runnable) {
        async.execute(task)
    }

    @JvmStatic
    fun post(task: Runnable) {
        // Shares one queue with postDelayed, so a slow task holds back everything queued after it.
        worker.post(task)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMs: Long) {
        worker.postDelayed(task, delayMs)
    }

    /** Runs [task] after [initialDelayMs], then every [periodMs] until the future is cancelled. */
    @JvmStatic
    fun scheduleRepeating(task: Runnable, initialDelayMs: Long, periodMs: Long): ScheduledFuture<*>? =
        scheduler.scheduleAtFixedRate(task, initialDelayMs, periodMs, TimeUnit.MILLISECONDS)
}
