/*
 * Reports whether a phone call is ringing or in progress by asking the system telephony service
 * for the current call state. It falls back to a stored companion value when no service can be
 * obtained or the query throws.
 */
package com.didi.sdk.foundation.core.audiorecorder.callstate

import android.content.Context
import android.telephony.TelephonyManager
import com.didi.sdk.foundation.core.audiorecorder.AudioLogger
import com.peltelin.driver.util.ServiceUtils

class CallStateReceiver {
    companion object {
        /**
         * Fallback used when the telephony query is unavailable or fails.
         */
        private var sCurrCallState: Int = TelephonyManager.CALL_STATE_IDLE
        /**
         * 是否是接打电话
         */
        fun isCalling(context: Context?): Boolean {
            var currCallingState = sCurrCallState
            // A null context, a null application context or a service that is not a
            // TelephonyManager all yield null here, which skips the query.
            val telephonyManager = (context?.let{
                 context.applicationContext?.let { applicationContext ->
                     ServiceUtils.getSystemService(applicationContext, Context.TELEPHONY_SERVICE)
                 }
            }) as? TelephonyManager
            if (telephonyManager != null) {
                // Any exception from the query is swallowed, so the fallback state is kept.
                try {
                    currCallingState = telephonyManager.callState
                    AudioLogger.logger().log("CallStateReceiver -> 通话状态：$currCallingState")
                } catch (e: Exception) {
                }
            }
            // Only OFFHOOK and RINGING count as calling, so IDLE returns false.
            return currCallingState == TelephonyManager.CALL_STATE_OFFHOOK || currCallingState == TelephonyManager.CALL_STATE_RINGING
        }
    }
}
