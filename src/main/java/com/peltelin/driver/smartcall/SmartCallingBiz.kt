/*
 * Reports a call status to the server without blocking the caller. uploadCallStatus queues a task
 * that builds a dUploadCallStatus request from the given fields and executes it through
 * NetManager.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtils

class SmartCallingBiz {
    companion object {
        @JvmStatic
        fun uploadCallStatus(phoneId: String?, phoneType: Int?, status: Int?, oid: String?,
                             callback: NetRequestCallback<BaseNetResponse>?) {
            ThreadUtils.Executor.execute {
                // The request is built inside the task, so the environment URL is read when the
                // task runs, not when uploadCallStatus is called.
                val rb = NetRequest.Builder()
                    .url(RequestEnvService.getInstance().url)
                    .method("dUploadCallStatus")
                    .param("oid", oid)
                    .param("phone_id", phoneId)
                    .param("phone_type", phoneType)
                    .param("status", status)
                    .build()
                // The callback may be null, as SecurityCallDmcReceiver passes it.
                NetManager.getInstance().execute(rb, callback)
            }
        }
    }
}
