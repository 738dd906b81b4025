/*
 * Exposes an Android WebResourceRequest through IWebResourceRequest, answering each getter with
 * null or false when no request is wrapped. Query parameters are looked up in UrlParamsPool by the
 * full URL string, and UrlUtil parses them only when that lookup misses.
 */
package com.didi.onehybrid.android.wrapper

import android.net.Uri
import android.webkit.WebResourceRequest
import com.didi.onehybrid.api.wrapper.IWebResourceRequest
import com.didi.onehybrid.util.UrlUtil
import com.didi.onehybrid.util.pool.UrlParamsPool

class WebResourceRequestImpl(private val origin: WebResourceRequest?) : IWebResourceRequest {
    override fun getUrl(): Uri? {
        return origin?.url
    }

    override fun getUrlHost(): String? {
        return origin?.url?.host
    }

    /**
     * A missing request reports false here and in isRedirect and hasGesture, the same as a request
     * without that flag.
     */
    override fun isForMainFrame(): Boolean {
        return origin?.isForMainFrame ?: false
    }

    override fun isRedirect(): Boolean {
        return origin?.isRedirect ?: false
    }

    override fun hasGesture(): Boolean {
        return origin?.hasGesture() ?: false
    }

    override fun getMethod(): String? {
        return origin?.method
    }

    override fun getRequestHeaders(): Map<String, String>? {
        return origin?.requestHeaders
    }

    // Query parameters are parsed once per URL and cached in the shared pool.
    override fun getRequestQuery(): Map<String, String>? {
        try {
            return origin?.url?.let {
                var params =
                    UrlParamsPool.getParamsMap().get(it.toString()) as Map<String, String>?
                if (params == null || params.isEmpty()) {
                    val pair = UrlUtil.splitUrl(it.toString())
                    if (pair.second != null && pair.second?.isNotEmpty()!!) {
                        params = UrlUtil.parseQueryParams(pair.second as String)
                        UrlParamsPool.getParamsMap()[it.toString()] = params
                    }
                }
                // Since let is inlined, this returns from getRequestQuery itself; a URL with no
                // non-empty second part gives back whatever the pool held, or null.
                return params
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    override fun getOriginEntity(): Any? {
        return origin
    }

}
