/*
 * Configures the push client at startup and keeps its connection in step with the driver's online
 * state. init builds a PushConfig from the application, the push host from the request
 * environment, debugging off and a config provider. It then registers this object as an
 * online-state listener. Both start-off and end-off callbacks reconnect the client. The
 * connected-notification title is read from the current online state each time it is requested, so
 * it follows later state changes.
 */
package com.peltelin.driver.app.third.push

import android.app.Application
import android.os.Bundle
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.push.PushClient
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.foundation.tools.ResourceTools
import com.peltelin.driver.R

/**
 * PushClient 模块初始化.
 *
 * 职责:
 * - PushConfig 注入: application + host (RequestEnvService.getPushHost) + debugable +
 *   通知栏文案 provider
 * - 订阅 OnlineStateListener: 开始/结束收车时调 PushClient.reconnect()
 *
 * 通知栏文案取自 SDK OnlineStateBusinessService 当前状态.
 */
object PushInitHelper : OnlineStateBusinessServiceProvider.OnlineStateListener {

    @JvmStatic
    fun init(app: Application) {
        PushClient.getInstance().setConfig(
            PushConfig.Builder()
                .setApplication(app)
                .setDebuggable(false)
                .setPushHost(RequestEnvService.getInstance().pushHost)
                .setConfigProvider(object : PushConfig.ConfigProvider {
                    override fun getNotificationConfigProvider(): PushConfig.NotificationConfigProvider {
                        // A new stateless provider is returned on each call; it reads the online
                        // state only when a title is requested.
                        return NotificationConfigProviderImpl()
                    }

                    override fun getExtras(): Map<String, Any>? {
                        // No extra values are passed to the push client.
                        return null
                    }
                })
                .build()
        )

        // Registration follows setConfig, so state callbacks only ever reconnect a client that
        // already has its config.
        OnlineStateBusinessService.getInstance().addOnlineStateListener(this)
    }

    /**
     * The trigger flag and bundle are ignored; any start-off simply forces a reconnect.
     */
    override fun onStartOff(triggeredBySetOnline: Boolean, bundle: Bundle?) {
        PushClient.getInstance().reconnect()
    }

    /**
     * End-off is handled the same way as start-off.
     */
    override fun onEndOff(triggeredBySetOnline: Boolean, bundle: Bundle?) {
        PushClient.getInstance().reconnect()
    }

    /**
     * 通知栏文案 provider.
     * - connecting / disconnected 留空.
     * - connected: 根据 SDK 在线状态展示上线/收车文案.
     */
    private class NotificationConfigProviderImpl : PushConfig.NotificationConfigProvider {

        override fun getPushConnectingTitle(): String = ""

        override fun getPushDisconnectedTitle(): String = ""

        override fun getPushConnectedTitle(): String {
            return if (OnlineStateBusinessService.getInstance().isOnline) {
                ResourceTools.getString(R.string.hh_main_push_notification_online_content)
            } else {
                ResourceTools.getString(R.string.hh_main_push_notification_end_off_content)
            }
        }
    }
}
