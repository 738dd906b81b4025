/*
 * Writes each message to logcat at error level under one fixed tag.
 */
package com.didi.sdk.the_one_executors.util

import android.util.Log

/**
 * Reports a misuse of the executors: logs the message.
 */
object ErrorReporter {

    @JvmStatic
    fun report(msg: String) {
        Log.e("TheOneExecutors", msg)
    }
}
