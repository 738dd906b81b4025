package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application

/**
 * 灰度实现策略
 */
interface GreyStyleStrategy {

    /**
     * 开关打开时直接应用灰度
     */
    fun apply(app: Application)

    /** Names (Activity class names) of the pages that may be greyed. */
    fun setWhitePages(pages: List<String>)

    /** Greys [activity] when it is a white-listed page. */
    fun hookActivity(activity: Activity)
}
