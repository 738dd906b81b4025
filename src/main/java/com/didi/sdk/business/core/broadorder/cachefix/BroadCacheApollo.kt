/*
 * Keeps the broad-order cache expiry time, read from a remote toggle parameter and refreshed by a
 * listener whenever that toggle changes.
 */
package com.didi.sdk.business.core.broadorder.cachefix

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ToggleCallbacks
import com.didi.sdk.business.api.ToggleServiceHolder
import com.didichuxing.apollo.sdk.IToggle

object BroadCacheApollo {
    private const val TAG = "BroadCacheApollo"

    private var cacheExpireTimeSecond = 60 * 60

    @JvmStatic
    fun getCacheExpireTimeMs(): Long{
        // Multiplying by 1000L keeps the math in Long, so the default 3600 s becomes 3600000 ms.
        return cacheExpireTimeSecond * 1000L
    }

    private const val MAX_ORDER_LIFE_SECOND = 60 * 60

    /**
     * Runs on first access to the object, so the listener is registered and a value is loaded
     * before any getter returns.
     */
    init {
        val toggle = ToggleServiceHolder.getInstance().getToggle("kfdriver_broadorder_cache", ToggleListener)
        refreshConfig(toggle)
    }

    private object ToggleListener : ToggleCallbacks.ToggleListener {
        override fun onToggleChanged(toggle: IToggle) {
            refreshConfig(toggle)
        }
    }

    private fun refreshConfig(toggle: IToggle){
        // MAX_ORDER_LIFE_SECOND (3600) is passed as the default value for a missing parameter.
        cacheExpireTimeSecond = toggle.experiment.getParam(
            "cache_expire_time_second",
            MAX_ORDER_LIFE_SECOND
        )
        BusinessLogger.getInstance().info(
            TAG, "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond"
        )
    }

}
