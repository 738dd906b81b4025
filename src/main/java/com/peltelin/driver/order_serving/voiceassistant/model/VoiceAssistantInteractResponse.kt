package com.peltelin.driver.order_serving.voiceassistant.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The answer of dVoiceAssistant/interact.
 */
class VoiceAssistantInteractResponse : BaseNetResponse()
