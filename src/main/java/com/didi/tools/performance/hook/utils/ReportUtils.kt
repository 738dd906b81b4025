/*
 * Sends hook-related events through OmegaSDK.trackEvent, and every event carries a fixed sdk_ver
 * string and the device model. The two error reports are gated by stored boolean flags, so each
 * one fires only until its flag is set. The two message reports have no gate and send an event on
 * every call, tagged with a caller-supplied type code such as the TYPE_CODE constants and a
 * free-text message. Apart from those flags the methods share no state.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.SystemInfo

import java.util.HashMap

class ReportUtils {
    companion object {
        /**
         * 事件名常量
         */
        private const val HOOK_IO_THREAD_ERROR_EVENT = "tech_hook_io_thread_error"
        private const val HOOK_IO_THREAD_INIT_ERROR_EVENT = "tech_hook_io_thread_init_error"
        private const val HOOK_IO_THREAD_MSG_EVENT = "tech_hook_io_thread_msg"
        private const val THREAD_SUSPEND_ABORT_HOOK_EVENT = "tech_thread_suspend_abort_hook"

        /**
         * Type codes are strings sent as the "type" parameter. Each _ALT name holds the same value
         * as its base name, so events sent with either one cannot be told apart.
         */
        const val TYPE_CODE_0 = "0"
        const val TYPE_CODE_0_ALT = TYPE_CODE_0
        const val TYPE_CODE_1 = "1"
        const val TYPE_CODE_1_ALT = TYPE_CODE_1
        const val TYPE_CODE_2 = "2"
        const val TYPE_CODE_2_ALT = TYPE_CODE_2
        const val TYPE_CODE_3 = "3"
        const val TYPE_CODE_4 = "4"

        /**
         * 上报底层hook的异常，每次安装最多上报一次
         */
        @JvmStatic
        fun reportHookError(allow: Boolean) {
            // The flag is set only after trackEvent returns. If tracking throws, the flag stays
            // unset and a later call tries to send again.
            if (SpUtils.instance.getBoolean("is_reported", false)) return
            val params = HashMap<String, Any>()
            params["allow"] = allow
            params["sdk_ver"] = "0.1.9"
            // The string template turns a null model into the text "null", which keeps the map
            // value non-null as HashMap<String, Any> requires.
            params["model"] = "${SystemInfo.getModel()}"
            OmegaSDK.trackEvent(HOOK_IO_THREAD_ERROR_EVENT, params)
            SpUtils.instance.putBoolean("is_reported", true)
        }

        /**
         * 上报底层hook初始化的异常，每次安装最多上报一次
         */
        @JvmStatic
        fun reportInitError() {
            // This flag key is separate from "is_reported", so the init error and the hook error
            // are each limited on their own.
            if (SpUtils.instance.getBoolean("is_init_reported", false)) return
            val params = HashMap<String, Any>()
            params["sdk_ver"] = "0.1.9"
            params["model"] = "${SystemInfo.getModel()}"
            OmegaSDK.trackEvent(HOOK_IO_THREAD_INIT_ERROR_EVENT, params)
            SpUtils.instance.putBoolean("is_init_reported", true)
        }

        /**
         * 上报底层msg
         */
        @JvmStatic
        fun reportTIHookMsg(type: String, msg: String) {
            // No flag guards this method, so repeated calls send repeated events.
            val params = HashMap<String, Any>()
            params["type"] = type
            params["msg"] = msg
            params["sdk_ver"] = "0.1.9"
            params["model"] = "${SystemInfo.getModel()}"
            OmegaSDK.trackEvent(HOOK_IO_THREAD_MSG_EVENT, params)
        }

        /**
         * 上报底层msg
         */
        @JvmStatic
        fun reportThreadSuspendAbortHook(type: String, msg: String) {
            // The payload has the same shape as reportTIHookMsg but goes under a different event
            // name, so the two streams stay separate.
            val params = HashMap<String, Any>()
            params["type"] = type
            params["msg"] = msg
            params["sdk_ver"] = "0.1.9"
            params["model"] = "${SystemInfo.getModel()}"
            OmegaSDK.trackEvent(THREAD_SUSPEND_ABORT_HOOK_EVENT, params)
        }
    }
}
