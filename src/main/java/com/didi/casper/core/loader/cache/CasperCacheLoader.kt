/*
 * Locates the template cache directory under the app's files dir and creates it at startup,
 * logging how many files it holds.
 */
package com.didi.casper.core.loader.cache

import android.util.Log
import com.didi.casper.core.engine.CasperSdkEngine
import java.io.File

/** The template cache: `<tpl>.js` files in the app's files dir. */
object CasperCacheLoader {

    fun cacheDir(): File = File(CasperSdkEngine.getCACasperConfig().context.filesDir, "casper_js")

    /** Prepares the cache dir. */
    fun loadCache() {
        val dir = cacheDir()
        // mkdirs returns false when the dir already exists, which is not treated as an error.
        dir.mkdirs()
        // list() gives null when the dir could not be made, and that is logged as 0 files.
        Log.i("Casper", "template cache ${dir.path}: ${dir.list()?.size ?: 0} files")
    }
}
