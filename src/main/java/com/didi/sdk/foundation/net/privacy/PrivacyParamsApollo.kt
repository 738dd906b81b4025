/*
 * Holds three integer switches read from the experiment parameters of the
 * "kfdriver_privacy_remove_params" toggle, and exposes each one as a boolean. The first access to
 * the object runs init, which fetches the toggle with a change listener attached and loads the
 * values. Later toggle changes reload all three values through the same refresh.
 */
package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ToggleCallbacks
import com.didi.sdk.business.api.ToggleServiceHolder
import com.didichuxing.apollo.sdk.IToggle

object PrivacyParamsApollo {

    private const val TAG = "PrivacyParamsApollo"

    /**
     * Only 1 counts as allowed in the accessors below; 0, 2 or any other value reads as false.
     */
    private var allowOldPrivacyParamRemove: Int = 0
    private var allowOldPrivacyHeaderRemove: Int = 0
    private var allowNewPrivacy: Int = 0

    init {
        val toggle = ToggleServiceHolder.get().getToggle("kfdriver_privacy_remove_params", ToggleChangeListener)
        refreshConfig(toggle)
    }

    fun isAllowOldPrivacyParamRemove(): Boolean = allowOldPrivacyParamRemove == 1
    fun isAllowOldPrivacyHeaderRemove(): Boolean = allowOldPrivacyHeaderRemove == 1
    fun isAllowNewPrivacy(): Boolean = allowNewPrivacy == 1

    private fun refreshConfig(toggle: IToggle) {
        allowOldPrivacyParamRemove = toggle.experiment.getParam("allow_old_privacy_param_remove", 0)
        allowOldPrivacyHeaderRemove = toggle.experiment.getParam("allow_old_privacy_header_remove", 0)
        allowNewPrivacy = toggle.experiment.getParam("allow_new_privacy", 0)

        BusinessLogger.get().log(TAG, "privacy params remove apollo: allow_old_privacy_param_remove=$allowOldPrivacyParamRemove, allow_old_privacy_header_remove=$allowOldPrivacyHeaderRemove, allow_new_privacy=$allowNewPrivacy")
    }

    /**
     * Each change notification overwrites all three fields, so no earlier value survives a
     * refresh.
     */
    private object ToggleChangeListener : ToggleCallbacks.ToggleListener {
        override fun onToggleChanged(toggle: IToggle) {
            refreshConfig(toggle)
        }
    }
}
