/*
 * Forwards TTS audio into the multi-process recorder: doInit registers this helper as a TTS
 * listener, each onTtsStart chunk for a task not yet stopped is scheduled for writing, and
 * onTtsStop for the current task schedules a recorder stop. Writes and stops are posted with a 20
 * ms delay and then re-posted, so the recorder calls run through ThreadUtils rather than on the
 * callback thread. deInit unregisters before stopping and releasing the recorder.
 */
package com.didi.sdk.foundation.core.audiorecorder.ace

import com.didi.sdk.audiorecorder.service.multiprocess.recorder.MultiProcessAudioRecorder
import com.didi.sdk.foundation.core.audiorecorder.AudioLogger
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.tools.utils.ThreadUtils

/**
 * 接收tts数据, 并写入多进程录音服务.
 */
class AudioRecordAceHelper(private val ttsService: BizTtsServiceDelegate) : AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener {
    private var currTaskId = 0
    /**
     * Last stopped task, so late start chunks for it are dropped; it starts at 0, so task id 0 is
     * dropped until another task is stopped.
     */
    private var canceledTaskId = 0
    // 写入数据和清理数据任务的延迟
    private val transferDelay = 20L

    /**
     * 初始化方法
     */
    fun doInit() {
        AudioLogger.getLogger().info("AudioRecordAceHelper -> 初始化")
        MultiProcessAudioRecorder.getInstance().init()
        ttsService.addListener(this)
    }

    /**
     * 反初始化方法
     */
    fun deInit() {
        AudioLogger.getLogger().info("AudioRecordAceHelper -> 反初始化")
        ttsService.removeListener(this)
        MultiProcessAudioRecorder.getInstance().stop()
        MultiProcessAudioRecorder.getInstance().release()
    }

    /**
     * 接收tts开始的回调, 携带tts数据.
     */
    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        // Set even when the chunk is skipped, so a later stop for this task still matches.
        currTaskId = taskId
        // 已停止的任务不再写入数据
        if (ttsData != null && ttsData.isNotEmpty() && len > 0 && canceledTaskId != taskId) {
            writeData(ttsData, len)
        }
    }

    /**
     * 接收tts停止的回调
     */
    override fun onTtsStop(taskId: Int) {
        if (currTaskId == taskId) {
            canceledTaskId = taskId
            // Marks no task as current, so a repeated stop for the same id does nothing.
            currTaskId = -1
            clearData()
        }
    }

    private fun writeData(ttsData: ByteArray, len: Int) {
        ThreadUtils.postDelayed(WriteTask(ttsData, len), transferDelay)
    }

    private fun clearData() {
        ThreadUtils.postDelayed(StopTask, transferDelay)
    }


    private class WriteTask(private val data: ByteArray, private val len: Int) : Runnable {
        override fun run() {
            ThreadUtils.post(Runnable {
                MultiProcessAudioRecorder.getInstance().write(data, 0, len)
            })
        }
    }


    private object StopTask : Runnable {
        override fun run() {
            ThreadUtils.post(Runnable {
                MultiProcessAudioRecorder.getInstance().stop()
            })
        }
    }
}
