package com.didi.sdk.business.core.smartcall.api.model

import com.google.gson.annotations.SerializedName

/**
 * A security call pushed by the backend (DMC 990005): the phone to call and its order.
 */
data class SecurityCallEntity(
    @SerializedName("phone_id") val phoneId: String? = null,
    @SerializedName("phone_type") val phoneType: Int? = null,
    @SerializedName("oid") val oid: String? = null
)
