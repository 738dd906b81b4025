/*
 * Gson fills the scalar fields by name and leaves numbers at 0 and strings null when they are
 * absent; the two JSON-string fields have to be parsed again into lists such as StateDetectBean's.
 */
package com.didi.sdk.business.core.statedetection.data

import com.google.gson.annotations.SerializedName

/**
 * The self-check result pushed by the backend; the two info lists come as JSON strings.
 */
class PushMessage {
    var status: Int = 0
    var code: Int = 0
    var type: Int = 0
    var score: Int = 0
    var title: String? = null
    var extra: String? = null

    @SerializedName("strong_info")
    var strongInfoJson: String? = null

    @SerializedName("weak_info")
    var weakInfoJson: String? = null
}
