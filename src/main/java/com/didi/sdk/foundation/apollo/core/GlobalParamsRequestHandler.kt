/*
 * Apollo request handler that merges caller-supplied global parameters into each experiment
 * request.
 */
package com.didi.sdk.foundation.apollo.core

import com.didichuxing.apollo.sdk.net.RequestHandler
import com.didichuxing.apollo.sdk.net.RequestParams

/**
 * 此handler的作用是向apollo的实验接口请求中注入一些请求端的一些全局参数
 */
class GlobalParamsRequestHandler(private val globalParamsGetter: () -> Map<String, Any?>) : RequestHandler() {

    override fun handleRequestParams(requestParams: RequestParams) {
        // The getter runs on every request, and putAll overwrites any keys that are already
        // present.
        requestParams.params.putAll(globalParamsGetter.invoke())
    }

}
