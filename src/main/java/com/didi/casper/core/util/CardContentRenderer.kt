package com.didi.casper.core.util

import com.didi.casper.core.business.model.CACasperCardModel
import org.json.JSONObject

/** The content of a card shown without a view. */
object CardContentRenderer {

    /** JSON text of the card's id, template and data with the page info. */
    fun renderContent(pages: Map<String, Any?>, card: CACasperCardModel): String? =
        JSONObject()
            .put("id", card.id)
            .put("tpl", card.tpl)
            .put("data", card.data)
            .put("page", JSONObject(pages))
            .toString()
}
