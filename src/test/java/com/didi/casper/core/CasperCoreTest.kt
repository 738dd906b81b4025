/*
 * Robolectric tests of the card SDK. They cover how CasperSdkEngine hands out render engines and
 * protocol handlers, how the Hummer navigation module reaches the registered activity handler, how
 * the render and fill tasks treat a parsed card list, what the timing recorders keep, and how
 * CasperNetConfig reads the preview interval. The cards helper parses a JSON array through
 * JsonArrayCardsTask. The render and fill tests feed its list into CardsRenderTask and
 * CardDataFillTask, each on a CACasperManager built from the test application.
 */
package com.didi.casper.core

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.casper.core.activity.ActivityNavigationHandler
import com.didi.casper.core.base.protocol.CAResponseCallback
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.config.CasperNetConfig
import com.didi.casper.core.engine.CasperSdkEngine
import com.didi.casper.core.loader.cache.CasperCacheLoader
import com.didi.casper.hummermodule.HummerRenderEngine
import com.lorretro.libdynamic.hummer.init.HummerInitHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class CasperCoreTest {

    /**
     * A getter, so the application is looked up on each access rather than stored in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * runBlocking waits for the suspending task, so callers get the parsed card list back
     * synchronously.
     */
    private fun cards(json: String) = runBlocking { JsonArrayCardsTask(JSONArray(json))() }

    @Test
    fun engineMakesARenderEnginePerCallAndKeepsTheLastHandler() {
        // Each call builds a new engine: the first is a HummerRenderEngine, a second call gives a
        // different instance, and an unknown name gives null.
        val engine = CasperSdkEngine.getRenderEngineInstance("hummer")
        assertTrue(engine is HummerRenderEngine)
        assertNotSame(engine, CasperSdkEngine.getRenderEngineInstance("hummer"))
        assertNull(CasperSdkEngine.getRenderEngineInstance("flutter"))
        val handler = object : ActivityNavigationHandler {}
        // A plain object is registered before the handler for the same protocol class, so the
        // assertion shows the later registration replaces the earlier one.
        CasperSdkEngine.registerHandler(Any(), ActivityNavigationHandler::class.java)
        CasperSdkEngine.registerHandler(handler, ActivityNavigationHandler::class.java)
        assertSame(handler, CasperSdkEngine.handlerForProtocol(ActivityNavigationHandler::class.java))
    }

    @Test
    fun navigationModuleCallsGoToTheRegisteredActivityHandler() {
        // Collects the options of every push the module forwards to the handler.
        val pushed = mutableListOf<Map<String, Any?>?>()
        CasperSdkEngine.registerHandler(object : ActivityNavigationHandler {
            override fun push(activity: Activity?, options: Map<String, Any?>?, callback: CAResponseCallback?) { pushed += options }
            override fun queryInfoForActivity(activity: Activity?) = mapOf("page" to "root")
        }, ActivityNavigationHandler::class.java)
        // The shared Hummer context; the !! throws at once if it was never set.
        val hummer = HummerInitHelper.context!!
        // Calls the module the way a script would, by JS class name, object id 1, method name and
        // arguments. The map arrives unchanged in the handler's push.
        hummer.invoke("CAHummerNavigationModule", 1, "push", mapOf("url" to "kf://cards"))
        assertEquals(listOf(mapOf("url" to "kf://cards")), pushed)
        // fetchRootPageInfo returns whatever queryInfoForActivity gives, here page to root.
        assertEquals(mapOf("page" to "root"), hummer.invoke("CAHummerNavigationModule", 1, "fetchRootPageInfo"))
    }

    @Test
    fun renderTaskRendersEachCardOfARequestOnce() {
        // Only the weather template is written into the cache directory, so only cards using it
        // can be rendered from cache.
        File(CasperCacheLoader.cacheDir().apply { mkdirs() }, "weather.js").writeText("new Weather();")
        // Five cards: id 1 with weather, a duplicate id 1 with another template, id 2 with no
        // template, a card with no id, and id 3 whose template has no cache file.
        val list = cards("""[{"id":"1","tpl":"weather"},{"id":"1","tpl":"other"},{"id":"2"},{"tpl":"weather"},{"id":"3","tpl":"gone"}]""")
        val log = mutableMapOf<String, Long>()
        // The start time is passed as a mutable LongRef seeded with the current elapsed time.
        val start = Ref.LongRef().apply { element = SystemClock.elapsedRealtime() }
        // list + null appends a null entry, so the task also receives a null card.
        val task = CardsRenderTask(CACasperManager(app), list + null, "req %s", start, Ref.LongRef(), log)
        // Unconfined runs the task on this thread until it first suspends, so the main looper must
        // be pumped for it to complete.
        val done = CoroutineScope(Dispatchers.Unconfined).async { task(this) }
        // Idles the main looper, for at most 100 rounds, only while the task has not yet
        // completed.
        repeat(100) { if (!done.isCompleted) ShadowLooper.idleMainLooper() }
        assertEquals("weather", (list[0].view as FrameLayout).tag)
        // Card 2 has no template and still gets a TextView.
        assertTrue(list[2].view is TextView)
        // Every other card has no view: the duplicate id, the id-less card and the uncached
        // template. So each id renders once, and a card needs an id to render.
        assertTrue(list.filterIndexed { i, _ -> i != 0 && i != 2 }.all { it.view == null })
        // Only the weather template leaves an entry in the log map.
        assertEquals(setOf("weather"), log.keys)
    }

    @Test
    fun fillTaskGivesViewLessCardsTheirContent() {
        // The bare 5 is not an object and is dropped, leaving cards a and b in order.
        val list = cards("""[{"id":"a","card_id":"c1","tpl":"t","data":{"n":1}}, 5, {"id":"b"}]""")
        assertEquals(listOf("a", "b"), list.map { it.id })
        // Giving b a view first shows that the fill task fills only cards that have none.
        list[1].view = View(app)
        // The manager's pages map reaches each filled item's content under the page key.
        runBlocking { CardDataFillTask(CACasperManager(app, pages = mapOf("from" to "home")), list)() }
        // Card a's content holds its own data and the page map: data.n is 1 and page.from is home.
        val content = JSONObject(list[0].getItemContent()!!)
        assertEquals(1, content.getJSONObject("data").getInt("n"))
        assertEquals("home", content.getJSONObject("page").getString("from"))
        assertNull(list[1].getItemContent())
    }

    @Test
    fun recordersKeepEarliestStartAndLongestRenderAndCardsGiveTheirTexts() {
        val manager = CACasperManager(app)
        val scope = RenderBatchScope(RenderRequestScope(manager))
        // Two cards built directly, each with card id equal to its id and template t.
        val (a, b) = listOf("c1", "c2").map { CACasperCardModel(id = it, cardId = it, tpl = "t") }
        // The start recorder keeps the earliest start: 500 is stored, then 900 still returns 500.
        assertEquals(500L, RenderStartTimeRecorder(scope)(a, 500))
        assertEquals(500L, RenderStartTimeRecorder(scope)(b, 900))
        // Each card's duration lands in sdkRenderDurationParams, and maxRenderTime keeps the
        // largest: 30 beats 20.
        RenderDurationRecorder(scope)(a, 30)
        RenderDurationRecorder(scope)(b, 20)
        assertEquals(mapOf(a to 30L, b to 20L), manager.sdkRenderDurationParams)
        assertEquals(30L, manager.maxRenderTime)
        // A null card stringifies to the text null. The key is the card id, the status text
        // reports whether a view is set, and ItemContentMapper applies its lambda to the card.
        assertEquals("null", CardIdStringifier()(null))
        assertEquals("c1", CardKeyExtractor()(a))
        assertEquals("c1 view is not null: false", CardViewStatusFormatter()(a))
        assertEquals("t", ItemContentMapper { it?.tpl }(a))
    }

    @Test
    fun previewIntervalIsReadInSecondsAndKeptInMs() {
        // With nothing stored the interval is 30,000 ms.
        assertEquals(30_000L, CasperNetConfig().previewInterval)
        // 5 stored under net_preview_interval reads back as 5,000 ms. commit writes synchronously,
        // so a config built next sees it.
        app.getSharedPreferences("casper_sdk_config", 0).edit().putInt("net_preview_interval", 5).commit()
        assertEquals(5_000L, CasperNetConfig().previewInterval)
    }
}
