/*
 * Exposes an Android WebResourceResponse through IWebResourceResponse by forwarding each setter
 * and getter to it. When no response is wrapped, setters do nothing and getters return null.
 * Setters change the wrapped object in place, so their effects are visible on the entity returned
 * by getOriginEntity.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.WebResourceResponse
import com.didi.onehybrid.api.wrapper.IWebResourceResponse
import java.io.InputStream

class WebResourceResponseImpl(private val origin: WebResourceResponse?) : IWebResourceResponse {
    override fun setMimeType(mimeType: String?) {
        origin?.mimeType = mimeType
    }

    override fun getMimeType(): String? {
        return origin?.mimeType
    }

    override fun setEncoding(encoding: String?) {
        origin?.encoding = encoding
    }

    override fun getEncoding(): String? {
        return origin?.encoding
    }

    override fun setStatusCodeAndReasonPhrase(statusCode: Int, reasonPhrase: String) {
        origin?.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase)
    }

    /**
     * -1 stands for "no response wrapped", a value outside the HTTP status range.
     */
    override fun getStatusCode(): Int {
        return origin?.statusCode ?: -1
    }

    override fun getReasonPhrase(): String? {
        return origin?.reasonPhrase
    }

    override fun setResponseHeaders(headers: Map<String, String>?) {
        origin?.responseHeaders = headers
    }

    override fun getResponseHeaders(): Map<String, String>? {
        return origin?.responseHeaders
    }

    override fun setData(data: InputStream?) {
        origin?.data = data
    }

    override fun getData(): InputStream? {
        return origin?.data
    }

    override fun getOriginEntity(): Any? {
        return origin
    }

}
