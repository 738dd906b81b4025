/*
 * Brings speech resources up to the versions the remote list names, and only while the config
 * allows it. start() queues the launch-mode entries and download() queues one entry by type. Jobs
 * run on a single-thread executor, so fetches happen one at a time in queue order. Each job checks
 * ResStore, fetches into the cache dir, lets ResStore move the file into place, then logs and
 * tracks the result.
 */
package com.didi.speech.res.download

import android.content.Context
import com.didi.speech.res.config.SpeechResConfig
import com.didi.speech.res.consts.SpeechResMode
import com.didi.speech.res.log.SpeechResLog
import com.didi.speech.res.store.ResStore
import com.didi.speech.res.track.SpeechResTrack
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * Fetches the resources the config lists (toggle Android_detect_res_download) into ResStore,
 * one at a time on a worker thread.
 */
class ResDownloader private constructor() {

    private lateinit var tmpDir: File
    private val client = OkHttpClient()
    private val worker = Executors.newSingleThreadExecutor()

    fun init(context: Context) {
        tmpDir = context.applicationContext.cacheDir
    }

    /** Fetches every MODE_LAUNCH resource that is missing or older than the config's version. */
    fun start() {
        if (!SpeechResConfig.allow()) return
        SpeechResConfig.getDownloadResList().filter { it.mode == SpeechResMode.MODE_LAUNCH }
            .forEach { enqueue(it) }
    }

    /** Fetches the listed resource of [resType], unless the store holds its version already. */
    fun download(resType: String) {
        if (!SpeechResConfig.allow()) return
        // Only the first entry with a matching type is used, and a type the list lacks queues
        // nothing.
        SpeechResConfig.getDownloadResList().firstOrNull { it.resType == resType }?.let { enqueue(it) }
    }

    private fun enqueue(model: DownloadModel) {
        worker.execute {
            // The version check runs on the worker, not when queuing. A type queued twice for one
            // version is fetched once, because the second job finds the saved file.
            if (ResStore.instance.has(model.resType, model.version)) return@execute
            val ok = fetch(model)
            SpeechResLog.debugDefault("${model.resType}: download v${model.version} ok=$ok")
            SpeechResTrack.trackDownloadStatus(model.resType, model.version, if (ok) STATUS_SUCCESS else STATUS_FAIL)
        }
    }

    /** Writes the body to a temp file, then moves it to the store's path. */
    private fun fetch(model: DownloadModel): Boolean {
        val tmp = File(tmpDir, "${model.resType}.tmp")
        return try {
            client.newCall(Request.Builder().url(model.url).build()).execute().use { response ->
                val body = response.body
                // A non-2xx reply or a missing body returns false before the temp file is opened.
                // An exception during the copy deletes the partial temp file in the catch.
                if (!response.isSuccessful || body == null) return false
                tmp.outputStream().use { body.byteStream().copyTo(it) }
            }
            // save's result becomes the job's ok flag, so a failed move into the store counts as a
            // failed download.
            ResStore.instance.save(model.resType, model.version, tmp)
        } catch (e: Exception) {
            SpeechResLog.debugDefault("${model.resType}: download failed: $e")
            tmp.delete()
            false
        }
    }

    companion object {
        const val STATUS_SUCCESS = 1
        const val STATUS_FAIL = 2

        val instance: ResDownloader by lazy { ResDownloader() }
    }
}
