/*
 * Strips the fragment, splits a URL at its query, and decodes a query string into an ordered
 * key-value map.
 */
package com.didi.onehybrid.util

import java.net.URLDecoder

/** URL helpers. */
object UrlUtil {

    /** The URL before "?" (fragment dropped) and its query, or null without one. */
    fun splitUrl(url: String): Pair<String, String?> {
        val noFragment = url.substringBefore('#')
        // The first '?' splits, so "p?x?y" gives query "x?y"; a trailing '?' gives an empty query
        // rather than null.
        val i = noFragment.indexOf('?')
        return if (i < 0) Pair(noFragment, null) else Pair(noFragment.substring(0, i), noFragment.substring(i + 1))
    }

    /** "a=1&b=x%20y" as {a=1, b=x y}, in order. */
    fun parseQueryParams(query: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            // A pair without '=' gets an empty value; a repeated key keeps its first position but
            // takes the last value.
            params[key] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }
        return params
    }
}
