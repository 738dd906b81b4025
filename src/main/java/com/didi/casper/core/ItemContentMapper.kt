package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

/**
 * Mapper that converts a card model into itemContent string.
 */
class ItemContentMapper(
    private val itemContentBlock: (CACasperCardModel?) -> String?
) : (CACasperCardModel?) -> String? {
    /**
     * Null cards and null results from the block pass through unchanged.
     */
    override fun invoke(card: CACasperCardModel?): String? {
        return itemContentBlock(card)
    }
}
