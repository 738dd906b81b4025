/*
 * Describes a card's id and whether it has a view; null cards report false.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

class CardViewStatusFormatter : (CACasperCardModel?) -> String {
    override fun invoke(card: CACasperCardModel?): String {
        return "${card?.cardId} view is not null: ${card?.view != null}"
    }
}
