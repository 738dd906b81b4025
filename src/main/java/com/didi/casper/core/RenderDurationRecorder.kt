package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlin.math.max

class RenderDurationRecorder(private val owner: RenderBatchScope) : (CACasperCardModel, Long) -> Unit {
    override fun invoke(cardModel: CACasperCardModel, renderDuration: Long) {
        owner.owner.owner.maxRenderTime = max(owner.owner.owner.maxRenderTime, renderDuration)
        // Stores the running maximum, not this card's duration: 30 then 20 both record 30.
        owner.owner.owner.sdkRenderDurationParams[cardModel] = owner.owner.owner.maxRenderTime
    }
}
