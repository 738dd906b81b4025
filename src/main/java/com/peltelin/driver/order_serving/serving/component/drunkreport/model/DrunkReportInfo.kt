/*
 * Gson-mapped answer: the JSON "data" object lands in data, which is null when the key is absent;
 * Data has no fields here.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The backend's report question for an order.
 */
class DrunkReportInfo(@SerializedName("data") val data: Data?) : BaseNetResponse() {

    class Data : Serializable
}
