/*
 * Serves WebView resource requests from a cache, but only for GET requests whose URL the settings
 * supervisor marks as cache-enabled. It tries a direct cached lookup first and falls back to the
 * supervisor's interceptors when that yields nothing. A response found either way records a hit in
 * the runtime info and is returned. Every other outcome records a miss for the URL and defers to
 * the parent FunctionItem.
 */
package com.didi.onehybrid.business.function.cache

import android.content.Context
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.wrapper.IWebResourceRequest
import com.didi.onehybrid.api.wrapper.IWebResourceResponse
import com.didi.onehybrid.business.function.FunctionItem
import com.didi.onehybrid.business.setting.FusionSettingSupervisor
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.log.FusionLog

class ResourceCacheFunction(
    private val settingSupervisor: FusionSettingSupervisor,
    private val fusionRuntimeInfo: FusionRuntimeInfo
) : FunctionItem() {

    companion object {
        private var EXCEPTION_COUNT = 0
    }

    private val tag = "ResourceCacheItem"

    /**
     * Any Throwable is printed and swallowed, so a failure here still falls through to the
     * parent's handling instead of breaking the page load.
     */
    override fun shouldInterceptRequest(view: IWebView?, request: IWebResourceRequest?): IWebResourceResponse? {
        FusionLog.log(tag, "shouldInterceptRequest enter ... ,url is " + request?.url?.toString())
        try {
            val url = request?.url?.toString()
            val method = request?.method?.uppercase()
            // The method is upper-cased first, so "get" matches too; non-GET requests go straight
            // to the miss branch.
            if ("GET" == method) {
                if (settingSupervisor.isCacheEnabled(view, url)) {
                    val requestHeaders = request?.requestHeaders
                    url?.let {
                        var webResponse = loadCachedResponse(it, requestHeaders, view?.activity)
                        if (webResponse == null) {
                            // 处理拦截器
                            val interceptors = settingSupervisor.interceptors
                            if (!interceptors.isNullOrEmpty()) {
                                // Every interceptor runs, and a later non-null result overwrites
                                // an earlier one: if interceptors A and B both answer, B's
                                // response is returned.
                                for (intercept in settingSupervisor.interceptors) {
                                    val result = intercept.intercept(view, request)
                                    if (result != null) {
                                        webResponse = result
                                    }
                                }
                            }
                        }

                        if (webResponse != null) {
                            fusionRuntimeInfo.recordHit(it)
                        }
                        if (webResponse != null) {
                            return webResponse
                        }
                    }
                }
            }

            // Reached for non-GET, cache-disabled or unanswered requests; a null URL records
            // nothing.
            url?.let {
                fusionRuntimeInfo.recordMiss(it)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return super.shouldInterceptRequest(view, request)
    }


    private fun loadCachedResponse(url: String?, headers: Map<String, String>?, context: Context?): IWebResourceResponse? {

        if (url == null) {
            return null
        }

        return null
    }
}
