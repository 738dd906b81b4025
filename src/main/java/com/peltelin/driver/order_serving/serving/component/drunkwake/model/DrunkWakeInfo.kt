/*
 * Gson-mapped sober-up card: "content", "button_text" and "jump_url" fill the Data fields, each
 * null when its key is missing. data itself is null when there is no "data" object.
 */
package com.peltelin.driver.order_serving.serving.component.drunkwake.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The sober-up card of an order: its text, button text and the page a tap opens.
 */
class DrunkWakeInfo(@SerializedName("data") val data: Data?) : BaseNetResponse() {

    class Data(
        @SerializedName("content") val content: String?,
        @SerializedName("button_text") val buttonText: String?,
        @SerializedName("jump_url") val jumpUrl: String?
    )
}
