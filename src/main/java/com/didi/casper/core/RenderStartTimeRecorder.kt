/*
 * Stores the first batch render start time on the owner three levels up, then returns it.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

class RenderStartTimeRecorder(private val owner: RenderBatchScope) : (CACasperCardModel, Long) -> Long {
    override fun invoke(model: CACasperCardModel, batchRenderStartTime: Long): Long {
        // Zero means unset, so once a time is stored, later times are ignored.
        if (owner.owner.owner.renderStartTime == 0L) {
            owner.owner.owner.renderStartTime = batchRenderStartTime
        }
        return owner.owner.owner.renderStartTime
    }
}
