package com.didi.casper.core.render

import android.content.Context
import android.view.View
import com.didi.casper.core.business.model.CACasperCardModel

/** A card render engine, made by RenderEngineFactory from its registered class. */
interface CARenderEngineProtocol {

    /**
     * Renders the card's JS file into a view. startTime gives the start the duration counts from;
     * duration is told the render's length in ms.
     */
    fun render(
        context: Context,
        card: CACasperCardModel,
        config: Map<String, Any?>,
        startTime: (CACasperCardModel, Long) -> Long,
        duration: (CACasperCardModel, Long) -> Unit
    ): View?
}
