/*
 * Holds the container's resource cache switch and its request interceptors, in list order.
 */
package com.didi.onehybrid.business.setting

import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.wrapper.IWebResourceRequest
import com.didi.onehybrid.api.wrapper.IWebResourceResponse

/** The container's settings: the resource cache switch and the interceptors that answer requests. */
class FusionSettingSupervisor(
    private val cacheEnabled: Boolean,
    val interceptors: List<RequestInterceptor>
) {

    /**
     * True only when caching is on and a URL is given; the view is not consulted.
     */
    fun isCacheEnabled(view: IWebView?, url: String?): Boolean = cacheEnabled && url != null

    /** Answers a resource request, or null to leave it to the web view. */
    interface RequestInterceptor {
        fun intercept(view: IWebView?, request: IWebResourceRequest?): IWebResourceResponse?
    }
}
