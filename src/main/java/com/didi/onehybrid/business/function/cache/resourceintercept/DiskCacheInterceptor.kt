/*
 * Acts as the disk-cache step in a resource interceptor chain: a request with a non-empty key is
 * answered from DiskCache when an entry exists, and that entry is tagged with a hit type.
 * Otherwise the request is passed down the chain with proceed. Any non-null response is written to
 * DiskCache under the same key before it is returned.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.business.function.cache.WebResourceInterceptor
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.util.log.FusionLog

class DiskCacheInterceptor : WebResourceInterceptor {

    private val tag = "DiskCacheInterceptor"

    override fun intercept(chain: WebResourceInterceptor.Chain): ICacheWebResource? {
        val request = chain.request
        // The empty-string fallback only affects the log messages.
        val url = request.url?.toString() ?: ""
        val key = request.key

        if (!key.isNullOrEmpty()) {
            val resourceCacheItem = DiskCache.get(key)
            if (resourceCacheItem != null) {
                // mark the item as served from the disk cache
                resourceCacheItem.hitType = 2
                FusionLog.log(tag, "Disk cache is hit $url")
                return resourceCacheItem
            }
        }

        // 请求资源
        val response = chain.proceed(request)
        if (response != null) {
            FusionLog.log(tag, "Disk Cache put ${request.url?.toString()} + key $key ")
            DiskCache.put(key, response)
        }
        return response
    }
}
