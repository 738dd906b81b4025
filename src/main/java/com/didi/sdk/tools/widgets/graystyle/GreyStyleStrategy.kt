package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

/**
 * 灰度实现策略
 */
interface GreyStyleStrategy {

    /**
     * 开关打开时直接应用灰度
     */
    fun apply(app: Application)
}
