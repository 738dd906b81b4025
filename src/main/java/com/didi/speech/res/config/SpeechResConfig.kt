/*
 * Reads the speech resource settings from one remote config entry: whether the feature is allowed,
 * whether tracking is on, and which resources to download. The resource list is a JSON string
 * parameter, read with the string in SpeechResDefaultConfig passed as the default. It is then
 * parsed into DownloadModel objects, and an empty string or a parse failure yields an empty list
 * instead of an exception.
 */
package com.didi.speech.res.config

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.didi.speech.res.json.JsonParser
import com.didi.speech.res.utils.RemoteConfig
import com.didi.speech.res.utils.SpeechLogger
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * description:config
 */
object SpeechResConfig {

    // 配置key
    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"

    // 资源列表配置
    private const val KEY_RES_LIST = "resList"

    private const val KEY_ENABLE_TRACK = "resEnableTrack"

    fun allow() = RemoteConfig.isAllowed(SPEECH_RES_CONFIG)

    /**
     * Tracking is on only when the parameter converts to exactly 1, and 1 is also the default
     * passed in.
     */
    fun enableTrack() = RemoteConfig.getParam(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1).toInt() == 1

    fun getDownloadResList(): List<DownloadModel> {
        val json = RemoteConfig.getParam(SPEECH_RES_CONFIG, KEY_RES_LIST, SpeechResDefaultConfig.defaultResListConfig)
        // An anonymous TypeToken subclass keeps the List<DownloadModel> element type at runtime,
        // which erasure would otherwise lose.
        val baseType = object : TypeToken<List<DownloadModel>>() {}.type
        val list = convertJSON<DownloadModel>(json, baseType)
        SpeechLogger.debug("download res list:$list")
        return list
    }

    private fun <T> convertJSON(json: String, type: Type): List<T> {
        // An empty string returns an empty list without calling the parser.
        if (TextUtils.isEmpty(json)) return ArrayList()
        var list: List<T>? = null
        try {
            list = JsonParser.fromJson(json, type)
        } catch (tx: Throwable) {
            SpeechLogger.errorDefault("config json error:" + Log.getStackTraceString(tx))
        }
        return list ?: ArrayList()
    }

}
