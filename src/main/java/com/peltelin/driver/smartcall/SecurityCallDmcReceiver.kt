/*
 * Handles pushed security-call messages. Messages without a body are dropped. If the permission
 * check fails, it reports a no-permission status through SmartCallingBiz. Otherwise it hands the
 * entity to the shared SmartCallBusinessService, using that service's isProcessing flag so no new
 * call starts while the flag is true.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.SmartCallBusinessService
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionUtils

class SecurityCallDmcReceiver : DmcDiPushListener<SecurityCallEntity> {

    override fun getTargetMsgTypes(): IntArray {
        // Only this single message type is delivered to this receiver.
        return intArrayOf(990005)
    }

    override fun onReceived(dmcMsg: DmcMsg<SecurityCallEntity>) {
        val entity = dmcMsg.body ?: return
        if (!PermissionUtils.hasPermission()) {
            SmartCallingBiz.uploadCallStatus(entity.phoneId, entity.phoneType, CallStatus.Status.NO_PERMISSION.value, entity.oid, null)
            return
        }
        if (SmartCallBusinessService.getInstance().isProcessing) return
        // The flag is set before onSecurityCall, so pushes arriving during the call are dropped at
        // the check above.
        SmartCallBusinessService.getInstance().isProcessing = true
        SmartCallBusinessService.getInstance().onSecurityCall(entity)
    }
}
