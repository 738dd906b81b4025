/*
 * Answers a page's resource request by passing it down a chain of interceptors. Each link can
 * return a resource of its own or call proceed to hand the request to the next link; past the last
 * link, the URL is fetched with OkHttp. The request carries the URL and an MD5 key of the URL's
 * first part plus its sorted query params, for links to store resources under. A resource is
 * wrapped in a WebView response, and null leaves the request unanswered.
 */
package com.didi.onehybrid.business.function.cache

import android.webkit.WebResourceResponse
import com.didi.onehybrid.android.wrapper.WebResourceResponseImpl
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.wrapper.IWebResourceRequest
import com.didi.onehybrid.api.wrapper.IWebResourceResponse
import com.didi.onehybrid.business.function.cache.resource.CacheWebResource
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.business.setting.FusionSettingSupervisor
import com.didi.onehybrid.util.UrlUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayInputStream
import java.security.MessageDigest

/**
 * Answers a resource request through the chain of [links] (e.g. the disk cache); the chain's last
 * link fetches the URL over the network.
 */
class CacheChainInterceptor(private val links: List<WebResourceInterceptor>) : FusionSettingSupervisor.RequestInterceptor {

    override fun intercept(view: IWebView?, request: IWebResourceRequest?): IWebResourceResponse? {
        val url = request?.url?.toString() ?: return null
        // Starts at link 0; a link that neither answers nor calls proceed ends the chain with
        // null.
        val res = Link(0, WebResourceInterceptor.Request(url, key(url, request.requestQuery))).proceed()
            ?: return null
        // A null MIME type or encoding from a link or the network reaches WebResourceResponse as
        // null.
        return WebResourceResponseImpl(WebResourceResponse(res.mimeType, res.encoding, ByteArrayInputStream(res.bytes)))
    }

    /** The key: MD5 of the URL with its query params sorted, so their order does not matter. */
    private fun key(url: String, query: Map<String, String>?): String {
        // With query b=2&a=1 or a=1&b=2, the string ends in ?{a=1, b=2} either way, so both hash
        // alike; a null query ends in ?{}.
        val plain = UrlUtil.splitUrl(url).first + "?" + query.orEmpty().toSortedMap()
        // Hex of the 16-byte digest, giving 32 lowercase characters.
        return MessageDigest.getInstance("MD5").digest(plain.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** The chain from link [index] on. */
    private inner class Link(private val index: Int, override val request: WebResourceInterceptor.Request) :
        WebResourceInterceptor.Chain {

        fun proceed(): ICacheWebResource? = proceed(request)

        /**
         * Each step builds a new Link at index + 1, so a link may pass on a changed request; with
         * no links, the URL is fetched directly.
         */
        override fun proceed(request: WebResourceInterceptor.Request): ICacheWebResource? =
            if (index < links.size) links[index].intercept(Link(index + 1, request)) else fetch(request.url)
    }

    /** Fetches the URL; null on a failure or a non-2xx answer. */
    private fun fetch(url: String?): ICacheWebResource? = try {
        // Blocks the calling thread until the response arrives; use closes the response on every
        // path.
        client.newCall(Request.Builder().url(url!!).build()).execute().use { response ->
            val body = response.body
            // A non-2xx status or a missing body gives null.
            if (!response.isSuccessful || body == null) null else {
                val type = body.contentType()
                // The MIME type drops parameters; for example "text/html; charset=utf-8" gives
                // mimeType text/html and encoding UTF-8.
                CacheWebResource(type?.let { "${it.type}/${it.subtype}" }, type?.charset()?.name(), body.bytes())
            }
        }
    } catch (e: Exception) {
        // A null URL (the !! throws), a malformed URL or an I/O failure all end here as null.
        null
    }

    companion object {
        /**
         * One client shared by all instances, so they share its connection pool.
         */
        private val client = OkHttpClient()
    }
}
