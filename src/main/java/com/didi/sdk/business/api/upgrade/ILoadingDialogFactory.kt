package com.didi.sdk.business.api.upgrade

import android.app.Dialog

/**
 * 创建加载时显示的dialog
 */
interface ILoadingDialogFactory {

    /**
     * @return dialog，可能为 null
     */
    fun create(): Dialog?
}
