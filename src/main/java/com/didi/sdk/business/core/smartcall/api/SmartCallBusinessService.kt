/*
 * Singleton that hands an incoming security call to the reminder view registered in SmartCall and
 * posts the view creation to the main thread; isProcessing is the flag it shares with that view.
 */
package com.didi.sdk.business.core.smartcall.api

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.business.core.smartcall.api.setup.SmartCall

/**
 * Runs one security call at a time: shows the app's reminder for it (SmartCall.smartView).
 */
class SmartCallBusinessService private constructor() {

    /** True while a call is handled; the reminder clears it when the call ends. */
    @Volatile
    var isProcessing: Boolean = false

    /** Shows the reminder for the call on the main thread; without a reminder view processing ends. */
    fun onSecurityCall(entity: SecurityCallEntity) {
        val view = SmartCall.smartView
        // With no reminder registered the call is logged and dropped, and the flag is cleared so
        // the call does not stay marked as in progress.
        if (view == null) {
            BusinessLogger.getInstance().info(TAG, "no reminder view, call of order ${entity.oid} not shown")
            isProcessing = false
            return
        }
        // Posting lets callers on any thread trigger the view creation, which has to run on the
        // main thread.
        main.post { view.createSmartCallView(entity) }
    }

    companion object {
        private const val TAG = "SmartCallBusinessService"
        private val INSTANCE = SmartCallBusinessService()
        private val main = Handler(Looper.getMainLooper())

        @JvmStatic
        fun getInstance(): SmartCallBusinessService = INSTANCE
    }
}
