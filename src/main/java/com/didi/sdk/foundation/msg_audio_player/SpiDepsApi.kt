/*
 * Exposes static entry points that pass the driver API URL lookup, TTS playback and TTS
 * cancellation on to the request-environment and TTS service singletons. Both play methods make
 * the same playTts call and differ only in name.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

class SpiDepsApi {

    companion object {
        /**
         * Lazy, so each singleton is fetched on first use, not when the companion loads.
         */
        private val reqEnv by lazy { RequestEnvService.getInstance() }
        private val ttsService by lazy { TTService.getInstance() }

        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.getApiV1DriverUrl()

        @JvmStatic
        fun playTtsFromDmc(voiceData: ByteArray,
                           @TTServiceProvider.Priority priority: Int, listener:
                           TTServiceProvider.Listener, msgId: String, extInfo: String?): Int {
            return ttsService.playTts(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            // Fetches the service instance on every call instead of using the cached field.
            TTService.getInstance().cancelTask(taskId)
        }

        @JvmStatic
        fun playTtsFromTrip(voiceData: ByteArray,
                           @TTServiceProvider.Priority priority: Int, listener:
                           TTServiceProvider.Listener, msgId: String, extInfo: String?): Int {
            // Passes all arguments through unchanged and returns playTts's integer result.
            return ttsService.playTts(voiceData, priority, listener, msgId, extInfo)
        }
    }
}
