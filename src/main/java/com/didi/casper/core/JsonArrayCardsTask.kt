/*
 * When invoked, parses the given JSON array into a list of card models through parseCards.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.business.model.parseCards
import org.json.JSONArray

class JsonArrayCardsTask(private val jsonArray: JSONArray) {
    suspend operator fun invoke(): List<CACasperCardModel> {
        return jsonArray.parseCards()
    }
}
