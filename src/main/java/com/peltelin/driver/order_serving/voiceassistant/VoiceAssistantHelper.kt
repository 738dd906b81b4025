/*
 * Entry points for the voice assistant. They create a recognition task from a callback and the
 * default audio source, and forward start, cancel and release calls to a task, doing nothing when
 * the task is null. TAG prefixes the log lines written by RecordDataBuffer.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

object VoiceAssistantHelper {

    const val TAG = "VoiceAssistantHelper -> "

    /**
     * build turns the AssistantRecognizeTask into the IAssistantRecognizeTask that callers keep
     * and pass back to the perform methods.
     */
    fun createAssistantRecognizeTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask {
        val innerTask = AssistantRecognizeTask(callback)
        return innerTask.build()
    }

    /**
     * Null when the recorder reports itself unavailable.
     */
    fun createAudioSource(): IVoiceDataSource? {
        return DefaultAudioSource.create()
    }

    fun performStartAsr(task: IAssistantRecognizeTask?, timestamp: Long, processId: String?, priority: Int,
                        recognizeTime: Int, robotId: Int, recognitionList: List<String?>?) {
        task?.startAsr(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
    }

    /**
     * 取消任务
     */
    fun performCancelTask(task: IRecognizeTask?, needCallback: Boolean) {
        // needCallback is passed unchanged to cancelRecognizeTask.
        task?.cancelRecognizeTask(needCallback)
    }

    fun performRelease(task: IRecognizeTask?) {
        task?.release()
    }
}
