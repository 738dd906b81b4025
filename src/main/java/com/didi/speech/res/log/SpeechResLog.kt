/*
 * Routes speech resource log lines and the debug flag straight to LogUtils, adding nothing.
 */
package com.didi.speech.res.log

import com.didi.speech.res.utils.LogUtils

/**
 * The speech resource log, over LogUtils.
 */
object SpeechResLog {

    fun setDebug(debug: Boolean) = LogUtils.setDebug(debug)

    fun debugDefault(msg: String) = LogUtils.debugDefault(msg)
}
