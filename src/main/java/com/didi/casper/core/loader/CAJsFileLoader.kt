/*
 * Looks up a template's JS file in the local cache by template name.
 */
package com.didi.casper.core.loader

import com.didi.casper.core.loader.cache.CasperCacheLoader
import java.io.File

/** Finds a template's JS file. */
object CAJsFileLoader {

    /** The cached `<tpl>.js`, or null when the template is not cached (params are the download's; no download here). */
    fun load(tpl: String?, params: Map<String, Any>): File? {
        // A null or empty tpl would name the file ".js", so it counts as not cached.
        if (tpl.isNullOrEmpty()) return null
        // takeIf isFile also rejects a directory of that name.
        return File(CasperCacheLoader.cacheDir(), "$tpl.js").takeIf { it.isFile }
    }
}
