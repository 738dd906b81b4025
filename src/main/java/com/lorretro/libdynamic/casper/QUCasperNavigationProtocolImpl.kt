/*
 * Builds a page-info map for a Casper fragment from its arguments: the query parameters of the
 * DRouter build URI, plus the page context and the raw URI.
 */
package com.lorretro.libdynamic.casper

import androidx.fragment.app.Fragment
import com.didi.casper.core.base.util.UriUtils
import com.didi.casper.core.fragment.CACasperNavigationHandlerProtocol

class QUCasperNavigationProtocolImpl : CACasperNavigationHandlerProtocol {
    override fun queryInfoForFragment(fragment: Fragment): Map<String, Any?> {
        val result: MutableMap<String, Any?> = mutableMapOf()
        // A fragment without arguments yields an empty map.
        fragment.arguments?.let {
            it.getString("DRouter_request_build_uri")?.let { uri ->
                UriUtils.getQueryParams(uri)?.also { params ->
                    result.putAll(params)
                }
            }
            // These keys are written after the query parameters, so they replace any query
            // parameter with the same name; either value can be null.
            result["CAPageContextKey"] = it.getSerializable("CAPageContextKey")
            result["origin_url"] = it.getString("DRouter_request_build_uri")
        }
        return result
    }
}
