/*
 * Passes toggle and param reads straight to SpeechConfigUtil; getParam returns a value of the
 * default's type.
 */
package com.didi.speech.res.utils

/**
 * Remote switches and their params, read through SpeechConfigUtil (Apollo).
 */
object RemoteConfig {

    fun isAllowed(key: String): Boolean = SpeechConfigUtil.allow(key)

    fun <T : Any> getParam(key: String, param: String, default: T): T =
        SpeechConfigUtil.getParam(key, param, default)
}
