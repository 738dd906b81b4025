/*
 * Lifecycle contract for a recognition task: init returns an IRecognizeTask, cancelling can skip
 * callbacks, and release ends the task.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {

    /**
     * 取消识别任务，needCallback为false时不执行回调
     */
    fun cancelRecognizeTask(needCallback: Boolean)

    /**
     * 初始化任务
     */
    fun init(): IRecognizeTask

    /**
     * 释放任务
     */
    fun release()


}
