/*
 * Forwards debug and error lines unchanged to the default-tag methods of LogUtils.
 */
package com.didi.speech.res.utils

/**
 * Default-tag log lines of the speech resource config, over LogUtils.
 */
object SpeechLogger {

    fun debug(msg: String) = LogUtils.debugDefault(msg)

    fun errorDefault(msg: String) = LogUtils.errorDefault(msg)
}
