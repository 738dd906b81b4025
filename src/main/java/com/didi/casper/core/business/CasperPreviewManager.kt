/*
 * Sends a card preview request as a GET to the Casper host's agent preview path, with the caller's
 * params in the query string. It returns the response body, or logs the failure and returns null.
 */
package com.didi.casper.core.business

import com.didi.casper.core.base.protocol.value
import com.didi.casper.core.config.CasperNetConfig
import com.didi.casper.core.engine.CasperSdkEngine
import java.net.URL
import java.net.URLEncoder

/** The params of a card preview request. */
class CACasperPreviewRequestModel(val params: MutableMap<String, String> = mutableMapOf())

/** Asks the Casper host for the preview cards. */
object CasperPreviewManager {

    /** GETs the preview path with the built request's params; the answer body, or null on failure. */
    fun requestPreview(build: () -> CACasperPreviewRequestModel): String? {
        // Values are URL-encoded but keys are not; for example {card: "a b"} gives card=a+b, and
        // an empty map leaves a bare trailing "?".
        val query = build().params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val url = CasperSdkEngine.getCACasperConfig().casperSettings.casperHost + CasperNetConfig().agentPreviewPath + "?" + query
        // readText blocks the calling thread for the whole request, and Android throws for network
        // calls on the main thread, so call this off it.
        return runCatching { URL(url).readText() }.onFailure { value(it) }.getOrNull()
    }
}
