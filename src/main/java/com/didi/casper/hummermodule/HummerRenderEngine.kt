/*
 * Renders a card by running its JS file in a new Hummer context and returning a container view
 * tagged with the card's template. The run is timed through the caller's two callbacks.
 */
package com.didi.casper.hummermodule

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.render.CARenderEngineProtocol
import com.didi.hummer.context.HummerContext

/** Renders a card by evaluating its JS file in a Hummer context of its own. */
class HummerRenderEngine : CARenderEngineProtocol {

    override fun render(
        context: Context,
        card: CACasperCardModel,
        config: Map<String, Any?>,
        startTime: (CACasperCardModel, Long) -> Long,
        duration: (CACasperCardModel, Long) -> Unit
    ): View? {
        // Without a JS file nothing is rendered and no timing is reported.
        val file = card.jsFile ?: return null
        // The caller may return an earlier start, such as its batch's, so the duration can cover
        // more than this card's own run.
        val start = startTime(card, SystemClock.elapsedRealtime())
        // Reads the whole script into memory; the file name labels the script.
        HummerContext(context).evaluateJavaScript(file.readText(), file.name)
        // The script draws into this container
        val view = FrameLayout(context).apply { tag = card.tpl }
        // elapsedRealtime is monotonic, so clock changes do not skew this; for example a start of
        // 1000 and a now of 1250 report 250 ms.
        duration(card, SystemClock.elapsedRealtime() - start)
        return view
    }
}
