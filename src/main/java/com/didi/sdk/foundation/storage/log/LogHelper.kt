package com.didi.sdk.foundation.storage.log

import android.util.Log
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.storage.core.config.StorageConfig

object LogHelper {

    /**
     * Sends the message to the business logger unless [systemLog] is set;
     * system logs go to logcat only while the storage debug switch is on.
     */
    fun logDebug(tag: String, msg: String, systemLog: Boolean) {
        if (!systemLog) {
            // The tag is prefixed with a space because this logger call takes one string.
            BusinessLogger.getInstance().log("$tag $msg")
        } else if (StorageConfig.getInstance().isDebugEnabled()){
            Log.d(tag, msg)
        }
    }

    /**
     * Same routing as logDebug; with systemLog set and the debug switch off, the error and
     * throwable are dropped.
     */
    fun logError(tag: String, msg: String, throwable: Throwable?, systemLog: Boolean) {
        if (!systemLog) {
            BusinessLogger.getInstance().logError(tag, msg, throwable)
        } else if (StorageConfig.getInstance().isDebugEnabled()){
            Log.e(tag, msg, throwable)
        }
    }

}
