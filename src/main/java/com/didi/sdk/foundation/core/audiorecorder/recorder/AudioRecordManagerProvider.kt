/*
 * Exposes AudioRecordManager.getInstance() as a zero-argument function, so the controller can hold
 * it as its manager provider and fetch the instance on each call.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder

import com.didi.sdk.audiorecorder.AudioRecordManager
import kotlin.jvm.internal.Lambda

/**
 * Being a zero-argument function, it can be passed wherever a () -> AudioRecordManager is
 * expected.
 */
internal object AudioRecordManagerProvider : Lambda<AudioRecordManager>(0), Function0<AudioRecordManager> {
    override fun invoke(): AudioRecordManager = getAudioRecordManager()

    @JvmName("getAudioRecordManager")
    fun getAudioRecordManager() : AudioRecordManager = AudioRecordManager.getInstance()
}
