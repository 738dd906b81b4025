/*
 * Holds, for the whole process, the three callbacks taken from one SmartCallConfig. Each property
 * stays null until initialize runs, and only initialize can set them.
 */
package com.didi.sdk.business.core.smartcall.api.setup

object SmartCall {

    /**
     * 创建view
     */
    var smartView: CreateSmartCallView? = null
        private set

    /**
     * 上传电话事件
     */
    var callStatus: IUploadCallStatus? = null
        private set

    /**
     * 打开通知
     */
    var openNotification: OpenNotification? = null
        private set

    /**
     * Lets Java callers reach the singleton through a static method.
     */
    @JvmStatic
    fun getInstance(): SmartCall = this

    fun initialize(config: SmartCallConfig) {
        // Only the view factory is required, and the other two hooks may stay null. The throw
        // comes before any assignment, so a rejected config leaves the earlier values in place.
        if (config.createSmartCallView == null) {
            throw IllegalArgumentException("[来电提醒]: 请提供View！")
        }
        smartView = config.createSmartCallView
        callStatus = config.uploadCallStatus
        openNotification = config.openNotification
    }
}
