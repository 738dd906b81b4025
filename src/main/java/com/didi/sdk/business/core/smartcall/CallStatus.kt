/*
 * Maps each reported call state to the integer that is sent as its status.
 */
package com.didi.sdk.business.core.smartcall

/**
 * Call states reported to the backend (dUploadCallStatus "status").
 */
class CallStatus {

    enum class Status(val value: Int) {
        /** The call could not ring: the app lacks the phone permission. */
        NO_PERMISSION(4)
    }
}
