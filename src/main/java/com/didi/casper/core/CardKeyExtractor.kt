/*
 * Uses a card's id as its key; the result may be null.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

class CardKeyExtractor : (CACasperCardModel) -> String? {
    override fun invoke(card: CACasperCardModel): String? {
        return card.cardId
    }
}
