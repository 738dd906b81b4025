/*
 * Models one feed card and parses a JSON feed array into these models; rendering later fills in
 * the card's view, its JS file or its text content.
 */
package com.didi.casper.core.business.model

import android.view.View
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** One card of a feed: ids, template, its data and what rendering made of it. */
class CACasperCardModel(
    val id: String?,
    val cardId: String?,
    val tpl: String?,
    val extraParams: Map<String, Any> = emptyMap(),
    val data: JSONObject? = null
) {
    var view: View? = null
    /**
     * HummerRenderEngine renders nothing while this is null.
     */
    var jsFile: File? = null
    /**
     * Private, so setItemContent is the only way in.
     */
    private var content: String? = null

    /** Content text of a card shown without its own view. */
    fun setItemContent(itemContent: String?) {
        content = itemContent
    }

    fun getItemContent(): String? = content
}

/** Cards from a feed array: objects with "id", "card_id", "tpl", "extra_params" and "data"; other entries are skipped. */
fun JSONArray.parseCards(): List<CACasperCardModel> = (0 until length()).mapNotNull { i ->
    optJSONObject(i)?.let { o ->
        val extra = o.optJSONObject("extra_params")
        // A missing or null "extra_params" gives an empty map; its values stay raw JSON values,
        // with JSONObject.NULL kept as is.
        CACasperCardModel(
            id = o.text("id"),
            cardId = o.text("card_id"),
            tpl = o.text("tpl"),
            extraParams = extra?.keys()?.asSequence()?.associateWith { extra.get(it) } ?: emptyMap(),
            data = o.optJSONObject("data")
        )
    }
}

/**
 * optString alone turns a JSON null into the text "null" and a missing key into ""; checking
 * isNull first makes both null.
 */
private fun JSONObject.text(key: String): String? = if (isNull(key)) null else optString(key)
