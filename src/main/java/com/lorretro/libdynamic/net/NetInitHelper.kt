/*
 * Keeps the last config given to init; it is null before init, and init(null) clears it.
 */
package com.lorretro.libdynamic.net

/** Keeps the dynamic module's network settings. */
object NetInitHelper {

    var netConfig: NetConfig? = null
        private set

    fun init(config: NetConfig?) {
        netConfig = config
    }
}
