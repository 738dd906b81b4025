/*
 * Renders each distinct non-null card of one request in its own coroutine on the main dispatcher,
 * then waits for all of them. A card without a tpl gets its view from manager.buildCardView. Any
 * other card first loads a JS file through CAJsFileLoader and is rendered by the manager's render
 * engine only if that file exists. The refs and the log map are shared by all cards' render
 * callbacks.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.value
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.business.model.CADownloadSource
import com.didi.casper.core.loader.CAJsFileLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * 用于管理 一次请求里所有的渲染的任务
 */
class CardsRenderTask(
    private val manager: CACasperManager,
    private val cards: List<CACasperCardModel?>?,
    private val reqAndCardsTag: String,
    private var renderStartTime: Ref.LongRef,
    private var currentLoadEnd: Ref.LongRef,
    private val skdRenderLogData: MutableMap<String, Long>
) {

    /**
     * Cards sharing an id keep only the first, so ids [a, a, b] start two coroutines. Returns null
     * when cards is null, otherwise the results once every coroutine has finished.
     */
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) = cards
        ?.filterNotNull()
        ?.asSequence()
        ?.distinctBy { it.id }
        ?.map { cardModel ->
            coroutineScope.async(Dispatchers.Main) {
                // distinctBy merges all null-id cards into one, so at most one of them reaches
                // this check.
                if (cardModel.id.isNullOrEmpty()) {
                    // reqAndCardsTag 是本次请求的日志格式模板
                    value(
                        Throwable(
                            reqAndCardsTag.format(
                                "卡片无效，无法渲染，卡片数据为" +
                                        " id: ${cardModel.id} tpl:${cardModel.tpl} "
                            )
                        )
                    )
                    return@async
                }
                if (cardModel.tpl.isNullOrEmpty()) {
                    cardModel.view = manager.buildCardView(cardModel)
                } else {
                    // An exception from the loader is swallowed and handled like a missing file.
                    val jsFile = runCatching {
                        // extraParams go in first, so download_source overrides any entry with the
                        // same key.
                        val downloadParams = LinkedHashMap<String, Any>().apply {
                            putAll(cardModel.extraParams)
                            put("download_source", CADownloadSource.RenderLoad.value())
                        }
                        CAJsFileLoader.load(cardModel.tpl, downloadParams)
                    }.getOrElse {
                        null
                    }
                    // jsFile is stored on the card even when it is null or does not exist.
                    cardModel.jsFile = jsFile
                    if (jsFile == null || !jsFile.exists()) {
                        value(
                            Throwable(
                                "load js失败 id: ${cardModel.id} tpl:${cardModel.tpl}"

                            )
                        )
                    }
                    if (jsFile != null && jsFile.exists()) {
                        // currentLoadEnd keeps the largest duration seen, so durations 30 then 20
                        // leave it at 30 (if it started lower).
                        cardModel.view = manager.renderEngine.render(
                            manager.renderContext, cardModel, manager.renderConfig,
                            { _, _ -> renderStartTime.element },
                            { card, renderDuration ->
                                currentLoadEnd.element = maxOf(currentLoadEnd.element, renderDuration)
                                // Cards with the same tpl overwrite each other's entry in the log
                                // map.
                                skdRenderLogData[card.tpl.orEmpty()] = renderDuration
                            },
                        )
                    }
                }
            }
        }
        ?.toList()
        ?.awaitAll()
}
