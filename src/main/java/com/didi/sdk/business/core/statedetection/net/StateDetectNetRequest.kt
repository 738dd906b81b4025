/*
 * Sends the self-check's four backend methods to the environment's base URL. requestStateDetect
 * and updateDriverFeature pass their callback straight to NetService. The order and recommend
 * calls instead suspend the coroutine until NetService answers, then continue it through resume or
 * fail. A transport error, or any answer whose errno is not 0, surfaces as an IOException that
 * carries that errno.
 */
package com.didi.sdk.business.core.statedetection.net

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.statedetection.data.CommonDataBean
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetService
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The self-check's backend calls.
 */
class StateDetectNetRequest {

    /** Dispatch orders answer. */
    class CyborgOrderResponse : BaseNetResponse() {
        var data: Data? = null
        /**
         * Null when either data or its list is absent.
         */
        val orderList get() = data?.orderList

        class Data {
            @SerializedName("order_list")
            var orderList: List<CommonDataBean.CyborgOrder>? = null
        }
    }

    /** Hot-map recommendations answer. */
    class HotMapRecommendResponse : BaseNetResponse() {
        var data: Data? = null
        /**
         * The same null-safe shortcut over recommend_list.
         */
        val recommendList get() = data?.recommendList

        class Data {
            @SerializedName("recommend_list")
            var recommendList: List<CommonDataBean.HotMapRecommend>? = null
        }
    }

    /** Asks the backend to start a self-check; the result comes later by push. */
    fun requestStateDetect(callback: NetRequestCallback<BaseNetResponse>) {
        NetService.getInstance().execute(request(START_DETECT).build(), callback)
    }

    /** The dispatch orders; throws on an error or errno ≠ 0. */
    suspend fun requestCyborgOrder(): CyborgOrderResponse = suspendCancellableCoroutine { cont ->
        NetService.getInstance().execute(request(CYBORG_ORDER).build(), object : NetRequestCallback<CyborgOrderResponse> {
            // An answer that decodes but carries a non-zero errno still fails, through resume.
            override fun onReceiveResponse(raw: String?, response: CyborgOrderResponse) = resume(cont, response)
            override fun onReceiveError(raw: String?, error: BaseNetResponse?) = fail(cont, error)
        })
    }

    /** The hot-map recommendations; throws on an error or errno ≠ 0. */
    suspend fun requestHotMapRecommend(): HotMapRecommendResponse = suspendCancellableCoroutine { cont ->
        NetService.getInstance().execute(request(HOT_MAP_RECOMMEND).build(), object : NetRequestCallback<HotMapRecommendResponse> {
            override fun onReceiveResponse(raw: String?, response: HotMapRecommendResponse) = resume(cont, response)
            override fun onReceiveError(raw: String?, error: BaseNetResponse?) = fail(cont, error)
        })
    }

    /** Sends the driver's changed features as JSON. */
    fun updateDriverFeature(
        updateFeature: List<StateDetectBean.WeakInfo.DriverFeature>?,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        // Gson turns the list into a JSON array; for example, one feature with key "a" and value
        // "1" gives [{"key":"a","value":"1"}], and a null list is sent as the text null.
        val request = request(UPDATE_DRIVER_FEATURE).addParam("driver_feature", Gson().toJson(updateFeature)).build()
        NetService.getInstance().execute(request, callback)
    }

    /**
     * Returns a builder already set to the base URL and method name, and each caller adds its own
     * params before build.
     */
    private fun request(method: String) =
        NetRequest.Builder().url(RequestEnvService.getInstance().baseUrl).method(method)

    /** Resumes with an answer of errno 0, else throws with its errno. */
    private fun <T : BaseNetResponse> resume(cont: CancellableContinuation<T>, answer: T) {
        // For example, errno 0 resumes with the answer, while errno 101 throws IOException("errno
        // 101").
        if (answer.errno == 0) cont.resume(answer) else fail(cont, answer)
    }

    private fun fail(cont: CancellableContinuation<*>, error: BaseNetResponse?) {
        // With no error body the message reads "errno null".
        cont.resumeWithException(IOException("errno ${error?.errno}"))
    }

    companion object {
        /**
         * Backend method names passed to request.
         */
        const val START_DETECT = "dStartStateDetect"
        const val CYBORG_ORDER = "dGetCyborgOrder"
        const val HOT_MAP_RECOMMEND = "dGetHotMapRecommend"
        const val UPDATE_DRIVER_FEATURE = "dUpdateDriverFeature"
    }
}
