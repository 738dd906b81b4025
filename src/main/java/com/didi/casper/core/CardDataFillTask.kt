/*
 * Renders item content for each card from the owner's pages and stores it on that card.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.util.CardContentRenderer

class CardDataFillTask(private val owner: CACasperManager, private val cards: List<CACasperCardModel?>?) {
    /**
     * If the list is null, nothing is rendered and the call returns null instead of Unit.
     */
    suspend operator fun invoke() = cards?.forEach { card ->
        // Only cards that have no view yet are filled
        if (card == null || card.view != null) return@forEach

        val renderedItemContent = CardContentRenderer.renderContent(owner.pages, card)
        card.setItemContent(renderedItemContent)
    }
}
