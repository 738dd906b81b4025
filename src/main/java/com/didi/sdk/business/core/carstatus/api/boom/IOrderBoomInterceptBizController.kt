/*
 * Declares a hook for intercepting an order's boom dialog: callers register an OnDialogListener to
 * receive button clicks, each with a type code and optional Bundle, and can query isIntercepted.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

/**
 * 爆炸弹框拦截器
 */
interface IOrderBoomInterceptBizController {

    /**
     * 设置拦截弹框监听器
     *
     * @param listener
     */
    fun proxyInterceptDialogListener(listener: OnDialogListener?)


    fun isIntercepted(): Boolean

    /**
     * 拦截弹框的按钮监听
     */
    interface OnDialogListener {

        /**
         * 弹框按钮点击回调
         */
        fun onButtonClick(type: Int, bundle: Bundle?)
    }

    companion object {
        /**
         * 预约日历关联提示信息
         */
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}
