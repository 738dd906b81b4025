/*
 * Posts to and cancels from one shared main-looper Handler. removeCallbacks drops only the pending
 * runs of the same Runnable instance that was given to postDelayed.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs tasks on the main thread.
 */
object HandlerUtils {

    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postDelayed(task: Runnable, delayMs: Long) {
        main.postDelayed(task, delayMs)
    }

    @JvmStatic
    fun removeCallbacks(task: Runnable) {
        main.removeCallbacks(task)
    }
}
