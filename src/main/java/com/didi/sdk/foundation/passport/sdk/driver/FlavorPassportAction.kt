/*
 * Hands a list of law entries to the unify-login config API through a static entry point visible
 * only inside this module.
 */
package com.didi.sdk.foundation.passport.sdk.driver

import com.didi.unifylogin.api.ILoginConfigApi
import com.didi.unifylogin.api.LoginFacade

internal class FlavorPassportAction {
    companion object {
        @JvmStatic
        fun refreshLawUrls(laws: List<ILoginConfigApi.Law>) {
            LoginFacade.getConfigApi().setLaws(laws)
        }
    }
}
