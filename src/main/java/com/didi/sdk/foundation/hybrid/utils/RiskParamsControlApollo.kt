/*
 * Holds two on/off flags that are read once from key-value storage when the object is first
 * accessed. It also registers remote toggle listeners that write the latest toggle result back
 * into the same storage. Because the public getters return the values captured at initialization,
 * a toggle change only shows up after the object is loaded again in a new process.
 */
package com.didi.sdk.foundation.hybrid.utils

import com.didi.sdk.business.api.KVStorageServiceProvider
import com.didi.sdk.business.api.StorageProviderHolder
import com.didi.sdk.business.api.ToggleCallbacks
import com.didi.sdk.business.api.ToggleServiceHolder
import com.didichuxing.apollo.sdk.IToggle

object RiskParamsControlApollo {

    private const val apiRiskParamKey = "API_RISK_PARAM"
    private const val h5RiskParamKey = "H5_RISK_PARAM"

    private val apiStorage: KVStorageServiceProvider.Storage =
        StorageProviderHolder.getProvider().getStorage("api_risk_param_control")

    /**
     * Read once at initialization, and false when nothing is stored.
     */
    private val apiRiskParam: Boolean = apiStorage.getBoolean(apiRiskParamKey, false)

    val apiRiskParamControl: Boolean
        get() = apiRiskParam

    private val h5Storage: KVStorageServiceProvider.Storage =
        StorageProviderHolder.getProvider().getStorage("h5_risk_param_control")

    private val h5RiskParam: Boolean = h5Storage.getBoolean(h5RiskParamKey, false)

    val h5RiskParamControl: Boolean
        get() = h5RiskParam

    /**
     * Runs after the fields above, so the flags hold the values stored before any listener fires.
     */
    init {
        ToggleServiceHolder.getInstance().addListener("hhdriver_request_risk_params_control",
                object : ToggleCallbacks.ToggleListener {
                    override fun onToggleChanged(toggle: IToggle?) {
                        // A null toggle and a disallowed toggle both store false.
                        if (toggle != null && toggle.allow()) {
                            apiStorage.putBoolean(apiRiskParamKey, true)
                        } else {
                            apiStorage.putBoolean(apiRiskParamKey, false)
                        }
                    }
                })

        ToggleServiceHolder.getInstance().addListener("hhdriver_h5_risk_params_control",
                object : ToggleCallbacks.ToggleListener {
                    override fun onToggleChanged(toggle: IToggle?) {
                        if (toggle != null && toggle.allow()) {
                            h5Storage.putBoolean(h5RiskParamKey, true)
                        } else {
                            h5Storage.putBoolean(h5RiskParamKey, false)
                        }
                    }
                })
    }
}
