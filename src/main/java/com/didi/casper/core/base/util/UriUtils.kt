/*
 * Reads a URI's query parameters into a map.
 */
package com.didi.casper.core.base.util

import android.net.Uri

/** URI helpers. */
object UriUtils {

    /** The query params of the URI; null when it has none to read (opaque URI). */
    fun getQueryParams(uri: String): Map<String, Any?>? {
        val parsed = Uri.parse(uri)
        // getQueryParameterNames throws on an opaque URI such as mailto:x, so those give null
        // rather than a map.
        if (!parsed.isHierarchical) return null
        // Each name maps to its first decoded value; later repeats of a name are dropped.
        return parsed.queryParameterNames.associateWith { parsed.getQueryParameter(it) }
    }
}
