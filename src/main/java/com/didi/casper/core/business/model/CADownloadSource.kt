/*
 * Gives each download reason the string code it is sent as.
 */
package com.didi.casper.core.business.model

/** Why a template is downloaded, sent as "download_source". */
enum class CADownloadSource(private val code: String) {
    RenderLoad("render_load");

    fun value(): Any = code
}
