/*
 * Decides at runtime whether each native hook feature may run on this device, by reading a remote
 * toggle and then a comma-separated device-model list stored as an experiment parameter on that
 * toggle. getIsAllow treats the list as an allowlist. getThreadSuspendAbortHookAllow and
 * getIsAllowCheck treat it as a blocklist. In every method a disabled toggle returns false before
 * any list is read, and a missing or empty list allows every model. The methods share no state and
 * can be called in any order.
 */
package com.didi.tools.performance.hook.utils

import android.text.TextUtils
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.security.safecollector.SystemInfo

class ApolloUtils {
    companion object {
        private const val HOOK_IO_THREAD_COUNT_KEY = "hook_io_thread_count"
        private const val HOOK_IO_THREAD_COUNT_CHECK_KEY = "hook_io_thread_count_check"
        private const val THREAD_SUSPEND_ABORT_HOOK_KEY = "thread_suspend_abort_hook"
        /**
         * These two names are parameter keys read from a toggle's experiment, not toggle keys
         * themselves.
         */
        private const val WHITE_MODELS_KEY = "white_models"
        private const val BLACK_MODELS_KEY = "black_models"

        @JvmStatic
        fun getIsAllow(): Boolean {
            val toggle = Apollo.getToggle(
                HOOK_IO_THREAD_COUNT_KEY,
                false
            )

            // When the toggle is off the model list is ignored, so listing a model cannot turn the
            // hook on.
            if (!toggle.allow()) return false

            val experiment = toggle.experiment
            val whiteModels = experiment.getParam(WHITE_MODELS_KEY, "")

            // An empty or missing list means no restriction, so the hook is allowed on every
            // model.
            if (TextUtils.isEmpty(whiteModels)) return true

            val currentModel = SystemInfo.getModel()

            // Example: the list "Pixel 7, SM-G991B," with current model "SM-G991B" splits into
            // "Pixel 7", " SM-G991B" and "". Trimming makes the second entry match, and the empty
            // entry is skipped. Matching is exact and case-sensitive.
            val models = whiteModels.split(",")
            models.forEach {
                val model = it.trim()
                if (!TextUtils.isEmpty(model) && TextUtils.equals(model, currentModel)) {
                    return true
                }
            }

            // No entry matched, so a non-empty allowlist that names only other models disables the
            // hook here.
            return false
        }

        /**
         * The list rule is the reverse of getIsAllow: a listed model opts out, and every other
         * model is allowed.
         */
        @JvmStatic
        fun getThreadSuspendAbortHookAllow(): Boolean {
            val toggle = Apollo.getToggle(
                THREAD_SUSPEND_ABORT_HOOK_KEY,
                false
            )

            if (!toggle.allow()) return false

            val experiment = toggle.experiment
            val blackModels = experiment.getParam(BLACK_MODELS_KEY, "")

            if (TextUtils.isEmpty(blackModels)) return true

            val currentModel = SystemInfo.getModel()

            val models = blackModels.split(",")
            models.forEach {
                val model = it.trim()
                if (!TextUtils.isEmpty(model) && TextUtils.equals(model, currentModel)) {
                    return false
                }
            }

            return true
        }

        /**
         * Same blocklist rule as above, but under its own toggle key, so the check can be switched
         * separately from the hook.
         */
        @JvmStatic
        fun getIsAllowCheck(): Boolean {
            val toggle = Apollo.getToggle(
                HOOK_IO_THREAD_COUNT_CHECK_KEY,
                false
            )

            if (!toggle.allow()) return false

            val experiment = toggle.experiment
            val blackModels = experiment.getParam(BLACK_MODELS_KEY, "")

            if (TextUtils.isEmpty(blackModels)) return true

            val currentModel = SystemInfo.getModel()

            val models = blackModels.split(",")
            models.forEach {
                val model = it.trim()
                if (!TextUtils.isEmpty(model) && TextUtils.equals(model, currentModel)) {
                    return false
                }
            }

            return true
        }
    }
}
