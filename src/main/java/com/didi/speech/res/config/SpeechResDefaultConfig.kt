/*
 * Holds the default resource-list JSON string, which callers can overwrite.
 */
package com.didi.speech.res.config

/**
 * description:默认配置
 */
object SpeechResDefaultConfig {

    var defaultResListConfig: String = ""

    private const val DEFAULT_RES_LIST = ""

}
