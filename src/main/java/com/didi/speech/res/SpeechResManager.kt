/*
 * Lazily created singleton that hands out TTS and assistant speech resources from ResStore. When a
 * resource's file is not on disk yet, it asks ResDownloader to fetch it. init prepares ResStore
 * and starts ResDownloader, and the getters then call both of them. The getters return the
 * resource description at once, even when they start a download, so the returned path may not
 * exist yet.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.ResDownloader
import com.didi.speech.res.log.SpeechResLog
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.ResStore
import com.didi.speech.res.store.TTSRes
import java.io.File

class SpeechResManager private constructor() {

    /**
     * Stores the application context rather than the caller's context, so the long-lived singleton
     * does not hold on to an Activity.
     */
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
        SpeechResLog.setDebug(true)
        ResStore.instance.init(context)

        SpeechResLog.debugDefault("speech res init")

        ResDownloader.instance.init(context)
        ResDownloader.instance.start()

    }

    fun getTTSRes(resType: String, needDownload: Boolean = true): TTSRes {

        // The logged cost covers the store lookup and any download request, but not the download
        // itself.
        val startTime = System.currentTimeMillis()
        val ttsRes = ResStore.instance.getTTSRes(resType)
        // A download is requested only when the file is missing and needDownload is true. With
        // needDownload false, a missing file is returned as is.
        if (!File(ttsRes.path).exists() && needDownload) {
            ResDownloader.instance.download(resType)
        }

        val endTime = System.currentTimeMillis()
        SpeechResLog.debugDefault("$resType: get tts res cost:${endTime - startTime}")

        return ttsRes

    }

    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {


        val startTime = System.currentTimeMillis()
        val assistantRes = ResStore.instance.getAssistantRes(resType)
        if (!File(assistantRes.path).exists() && needDownload) {
            ResDownloader.instance.download(resType)
        }

        val endTime = System.currentTimeMillis()
        SpeechResLog.debugDefault("$resType: get assistant res cost:${endTime - startTime}")

        return assistantRes
    }

    companion object {

        /**
         * by lazy is synchronized by default, so concurrent first calls still produce a single
         * instance.
         */
        val instance: SpeechResManager by lazy { SpeechResManager() }

    }

}
