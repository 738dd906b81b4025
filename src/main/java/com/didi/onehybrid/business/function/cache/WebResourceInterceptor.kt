/*
 * Defines one link of the resource chain: a link gets the chain, reads its request, and either
 * returns a resource or calls proceed.
 */
package com.didi.onehybrid.business.function.cache

import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource

/** One link of the resource chain: answers from its own store or passes the request on. */
interface WebResourceInterceptor {

    /**
     * Returning null without calling proceed stops the chain with no answer.
     */
    fun intercept(chain: Chain): ICacheWebResource?

    /** The rest of the chain, as seen from one link. */
    interface Chain {
        val request: Request

        // May be given a changed request for the links further on.
        fun proceed(request: Request): ICacheWebResource?
    }

    /** A resource to answer: its URL and the cache key it is stored under. */
    class Request(val url: String?, val key: String?)
}
