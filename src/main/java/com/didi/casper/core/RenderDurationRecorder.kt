package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlin.math.max

class RenderDurationRecorder(private val owner: RenderBatchScope) : (CACasperCardModel, Long) -> Unit {
    override fun invoke(cardModel: CACasperCardModel, renderDuration: Long) {
        owner.owner.owner.maxRenderTime = max(owner.owner.owner.maxRenderTime, renderDuration)
        // The batch keeps the longest render; each card keeps its own duration.
        owner.owner.owner.sdkRenderDurationParams[cardModel] = renderDuration
    }
}
