/*
 * Gives the upgrade manager its config at startup, preferring the one that UpgradeConfigProvider
 * returns for this application. The local adapter is used only when that result is null. It
 * supplies the fixed host and a factory for loading dialogs tied to the current activity.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import android.app.Dialog
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.UpgradeConfigProvider
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.business.api.upgrade.ILoadingDialogFactory
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import com.didi.sdk.tools.utils.SettingsJumpUtils
import com.didi.sdk.tools.widgets.dialog.CustomDialog

/**
 * 升级模块初始化.
 */
object UpgradeInitHelper {

    // 升级接口使用的固定 host.
    const val API_HOST = "https://apm.example"

    @JvmStatic
    fun init(app: Application) {
        val config = UpgradeConfigProvider.getInstance().getConfig(app)
        if (config != null) {
            UpgradeManager.getInstance().setConfig(config)
        } else {
            UpgradeManager.getInstance().setConfig(UpgradeConfigImpl())
        }
    }

    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {

        /**
         * Always returns API_HOST, whatever the environment.
         */
        override fun getHost(): String = API_HOST

        override fun getCustomLoadingDialogFactory(): ILoadingDialogFactory =
            LoadingDialogFactoryImpl()
    }

    /**
     * 升级相关的 loading 对话框; 当前 Activity 已销毁时不创建.
     */
    private class LoadingDialogFactoryImpl : ILoadingDialogFactory {

        override fun create(): Dialog? {
            val activity = ContextProviderService.getInstance().activity
            // Returning null rather than a dialog leaves callers to cope with having no loading
            // dialog.
            if (SettingsJumpUtils.isActivityDestroyed(activity)) {
                return null
            }
            // Built with an empty string and false. The activity is asserted non-null here.
            return CustomDialog.create(
                activity!!, "", false
            )
        }
    }
}
