/*
 * Keeps a boolean register-push flag in local storage and copies the remote toggle state into that
 * flag whenever the listener fires. The getter returns the value read during object
 * initialization. That read runs before the init block registers the listener, so it returns what
 * an earlier run stored. A toggle change reaches getRegisterPushParam only after the process
 * restarts.
 */
package com.didi.sdk.business.core.msg.registerpush

import com.didi.sdk.business.api.StorageProviderHolder
import com.didi.sdk.business.api.ToggleCallbacks
import com.didi.sdk.business.api.ToggleServiceHolder
import com.didichuxing.apollo.sdk.IToggle

object RegisterPushControlApollo {
    private const val REGISTER_PUSH_PARAM = "REGISTER_PUSH_PARAM"

    private val mRegisterPushStorage
            = StorageProviderHolder.getInstance().getStorage("register_push_switch")

    // Read once when the object is initialized; later toggle changes only update storage
    private val mRegisterPushParam = mRegisterPushStorage.getBoolean(REGISTER_PUSH_PARAM, false)

    init {
        // Mirror the remote toggle state into local storage
        ToggleServiceHolder.getInstance()
            .addListener("hhdriver_register_push_switch", object : ToggleCallbacks.ToggleListener {
            override fun onToggleChanged(toggle: IToggle?) {
                if (toggle != null) {
                    if (toggle.allow()) {
                        mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM, true)
                    } else {
                        mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM, false)
                    }
                } else {
                    // A null toggle is stored as off, the same as a disallowed one.
                    mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM, false)
                }
            }
        })
    }

    fun getRegisterPushParam() = mRegisterPushParam
}
