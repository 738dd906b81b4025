/*
 * Extends the recognition task lifecycle with startAsr, which takes a timestamp, process id,
 * priority, recognition time, robot id and recognition list.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IAssistantRecognizeTask : IRecognizeTask {

    /**
     * 开始声音识别
     */
    fun startAsr(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    )
}
