/*
 * Declares a hook that can replace a response: either an RPC response, or an OkHttp response
 * together with the call that produced it.
 */
package com.didi.sdk.foundation.net.core.initconfig

import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse

import okhttp3.Call
import okhttp3.Response

/**
 * 响应拦截器接口
 * 允许拦截和修改 HttpRpcResponse 或 okhttp response
 */
interface NetResponseInterceptor {
    fun interceptResponse(response: HttpRpcResponse?): HttpRpcResponse?
    
    fun interceptNewResponse(call: Call, response: Response?): Response?
}
