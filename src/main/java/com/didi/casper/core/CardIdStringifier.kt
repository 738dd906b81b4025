/*
 * Turns a card into its id as text; a null card or id yields "null".
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

class CardIdStringifier : (CACasperCardModel?) -> String {
    override fun invoke(card: CACasperCardModel?): String {
        return "${card?.cardId}"
    }
}
