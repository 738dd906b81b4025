/*
 * Reports that the voice assistant card was shown, as an OmegaTracker event.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.OmegaTracker

/**
 * 语音助理打点工具
 */
class VoiceAssistantOmegaUtil {

    companion object {
        @JvmStatic
        fun voiceAssistantCardShow(orderId: String?) {
            val params = mutableMapOf<String, Any>()
            // A null orderId sends the event with an empty parameter map.
            orderId?.let {
                params.put("order_id", it)
            }
            OmegaTracker.get().trackEvent("hh_voice_assistant_card_sw", params)
        }
    }
}
