/*
 * Hears when a recognize task starts, with the processId given to startAsr (possibly null), and
 * when it is cancelled.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * Told when a recognize task starts streaming the voice and when it is cancelled.
 */
interface IAssistantRecognizeCallback {
    fun onRecognizeStart(processId: String?)
    fun onRecognizeCancel()
}
