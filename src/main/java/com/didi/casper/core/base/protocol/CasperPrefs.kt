/*
 * Reads an int setting from the named private SharedPreferences file of the context in
 * CasperSdkEngine's config, giving the default when the key is absent.
 */
package com.didi.casper.core.base.protocol

import android.content.Context
import com.didi.casper.core.engine.CasperSdkEngine

/** Casper settings kept in SharedPreferences of the SDK's context. */
object CasperPrefs {

    fun getInt(file: String, key: String, default: Int): Int =
        CasperSdkEngine.getCACasperConfig().context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, default)
}
