/*
 * Gathers what rendering one page's cards needs: the context, the page info, the render config and
 * the engine found by name through CasperSdkEngine. It also holds the timing state of its renders:
 * the longest card render, the earliest batch start and each card's render duration. Cards without
 * a template get a plain text view of their JSON content.
 */
package com.didi.casper.core

import android.content.Context
import android.view.View
import android.widget.TextView
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.engine.CasperSdkEngine
import com.didi.casper.core.render.CARenderEngineProtocol
import com.didi.casper.core.util.CardContentRenderer

/**
 * Renders the cards of one page: the page info, the render engine registered under engineName and
 * the render times of its batches.
 */
class CACasperManager(
    val renderContext: Context,
    val pages: Map<String, Any?> = emptyMap(),
    val renderConfig: Map<String, Any?> = emptyMap(),
    engineName: String = DEFAULT_ENGINE
) {
    /**
     * Looked up once, at construction; a null result makes the constructor throw, so a manager
     * never exists without an engine.
     */
    val renderEngine: CARenderEngineProtocol = CasperSdkEngine.getRenderEngineInstance(engineName)
        ?: throw IllegalStateException("no render engine registered as $engineName")

    // Longest card render so far, and the earliest batch start (0 = unset)
    var maxRenderTime: Long = 0L
    var renderStartTime: Long = 0L
    /**
     * Keyed by card model instance; CACasperCardModel does not override equals, so two models with
     * the same ids are separate keys.
     */
    val sdkRenderDurationParams: MutableMap<CACasperCardModel, Long> = mutableMapOf()

    /** A view for a card without a template: its content as text. */
    fun buildCardView(card: CACasperCardModel): View =
        TextView(renderContext).apply { text = CardContentRenderer.renderContent(pages, card) }

    companion object {
        /**
         * The name used when none is given; HummerModule registers its engine under it.
         */
        const val DEFAULT_ENGINE = "hummer"
    }
}
