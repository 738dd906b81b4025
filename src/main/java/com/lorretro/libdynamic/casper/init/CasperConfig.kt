/*
 * Holds the Casper host, optional feed extensions and HTTP delegate, and can produce a new config
 * carrying the same three values.
 */
package com.lorretro.libdynamic.casper.init

import com.lorretro.libdynamic.net.DynamicNet

class CasperConfig @JvmOverloads constructor(
    var casperHost: String,
    var casperFeedExtensions: MutableMap<String, Any?>? = mutableMapOf(),
    var casperHttpDelegate: DynamicNet.CasperHttpDelegate? = null
) {

    fun build(): CasperConfig {
        // Passes the same map and delegate references, so changes to the map show in both configs.
        return CasperConfig(casperHost, casperFeedExtensions, casperHttpDelegate)
    }
}
