/*
 * One process-wide synchronized map; getParamsMap returns that same map, so iterating it needs a
 * lock on it.
 */
package com.didi.onehybrid.util.pool

import java.util.Collections

/** The query params parsed so far, by whole URL. */
object UrlParamsPool {
    private val paramsMap: MutableMap<String, Any?> = Collections.synchronizedMap(HashMap())

    fun getParamsMap(): MutableMap<String, Any?> = paramsMap
}
