/*
 * Sends a message-receipt tracking event through BusinessOmega.
 */
package com.didi.sdk.business.core.dispatch.util

import com.didi.sdk.business.api.BusinessOmega
import com.didi.sdk.tools.utils.StringUtils

object DispatchOmegaUtil {

    fun hh_receive_msg_sw(dispatchId: String?, dispatchStatus: Int?, isFilter: Int, currentDispatchId: String?, currentDispatchStatus: Int?) {
        BusinessOmega.getInstance().trackEvent("hh_receive_msg_sw", HashMap<String, Any?>().apply {
            put("dispatch_id", dispatchId)
            put("dispatch_status", dispatchStatus)
            put("is_filter", isFilter)
            // dispatch_id and dispatch_status are always put, even when null, but the current_*
            // keys are added only when they are non-empty or non-null.
            if (!StringUtils.isEmpty(currentDispatchId)) {
                put("current_dispatch_id", currentDispatchId)
            }
            currentDispatchStatus?.let {
                put("current_dispatch_status", currentDispatchStatus)
            }
        })
    }

}
