/*
 * has() checks both the file and the stored version. save() renames a downloaded file into place
 * before recording its version. The getters build TTSRes or AssistantRes from the stored version
 * and path without checking that the file exists. init must run first, because every other member
 * reads its lateinit fields.
 */
package com.didi.speech.res.store

import android.content.Context
import android.content.SharedPreferences
import com.didi.speech.res.consts.SpeechResFile
import java.io.File

/**
 * Where the resources live: one file per type under files/speech_res, its version in preferences.
 */
class ResStore private constructor() {

    private lateinit var root: File
    private lateinit var versions: SharedPreferences

    fun init(context: Context) {
        root = File(context.filesDir, SpeechResFile.RES_ROOT_DIR).apply { mkdirs() }
        versions = context.getSharedPreferences(SpeechResFile.RES_ROOT_DIR, Context.MODE_PRIVATE)
    }

    fun getTTSRes(resType: String) = TTSRes(resType, version(resType), file(resType).path)

    fun getAssistantRes(resType: String) = AssistantRes(resType, version(resType), file(resType).path)

    /** True when the file of [resType] is there at [version] or newer. */
    fun has(resType: String, version: Int) = file(resType).exists() && version(resType) >= version

    /** Moves [downloaded] into place as [resType] at [version]. */
    fun save(resType: String, version: Int, downloaded: File): Boolean {
        // The version is written only after the rename succeeds, so a failed move leaves the
        // recorded version unchanged.
        if (!downloaded.renameTo(file(resType))) return false
        versions.edit().putInt(resType, version).apply()
        return true
    }

    /**
     * Gives 0 for a type never saved, so has(type, 0) depends only on whether the file exists.
     */
    private fun version(resType: String) = versions.getInt(resType, 0)

    private fun file(resType: String) = File(root, resType)

    companion object {
        val instance: ResStore by lazy { ResStore() }
    }
}
