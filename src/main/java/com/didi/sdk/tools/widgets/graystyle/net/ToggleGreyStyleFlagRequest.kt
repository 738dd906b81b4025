/*
 * Checks the named toggle when request is called and answers synchronously, on the caller's
 * thread, with exactly one of the callback methods.
 */
package com.didi.sdk.tools.widgets.graystyle.net

import com.didi.sdk.business.api.ToggleServiceHolder

/**
 * The app's grey style flag: on while the toggle [name] allows it.
 */
class ToggleGreyStyleFlagRequest(private val name: String = "kfdriver_grey_style") : GreyStyleFlagRequest {

    override fun request(callback: GreyStyleFlagRequest.Callback) {
        if (ToggleServiceHolder.get().getToggle(name).allow()) {
            callback.onNeedApplyGreyStyle()
        } else {
            callback.onNoNeedApplyGreyStyle()
        }
    }
}
