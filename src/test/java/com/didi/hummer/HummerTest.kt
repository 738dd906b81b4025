/*
 * Robolectric tests of the shared Hummer context. They cover the scripts it loads, the
 * KFHummerBridge calls for system info, user info, toggles and event tracking, the UniPay
 * component, the navigation module's bar state, and StringPair's completeness rule. Every call
 * goes through hummer.invoke with a JS class name, object id, method name and arguments, the way
 * script code reaches native code.
 */
package com.didi.hummer

import com.didi.casper.hummermodule.bridge.CasperModuleBridge
import com.didi.hummer.pair.StringPair
import com.didi.hummerx.comp.RecordingInvoker
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.lorretro.libdynamic.hummer.init.HummerInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HummerTest {

    /**
     * A getter, so each test reads the context current at that moment; !! fails at once if none
     * was set.
     */
    private val hummer get() = HummerInitHelper.context!!

    @Test
    fun appBridgeAndComponentsServeTheirJsClasses() {
        assertNotNull(hummer.getScript("hummerx.js"))
        assertEquals("com.peltelin.driver", (hummer.invoke("KFHummerBridge", 0, "getSystemInfo") as Map<*, *>)["package"])
        // With no signed-in user the bridge returns an empty map; an unknown toggle reads as
        // false.
        assertEquals(emptyMap<String, Any>(), hummer.invoke("KFHummerBridge", 0, "getUserInfo"))
        assertEquals(false, hummer.invoke("KFHummerBridge", 0, "getApollo", "no_such_toggle"))
        // The tracked event and its attributes must appear among OmegaSDK's recorded events.
        hummer.invoke("KFHummerBridge", 0, "onEventTrack", "dyn_card_sw", mapOf("card" to "1"))
        assertTrue(OmegaSDK.getRecordedEvents().any { it.eventId == "dyn_card_sw" && it.attrs["card"] == "1" })
        assertEquals(mapOf("paid" to false), hummer.invoke("UniPay", 7, "openUniPay", "order-1"))
        // RecordingInvoker logs each call as the method name followed by its argument list.
        assertEquals(listOf("openUniPay [order-1]"), (hummer.getInvoker("UniPay") as RecordingInvoker).calls)
    }

    @Test
    fun navigationModuleKeepsTheBarCallsOfItsPage() {
        assertNotNull(hummer.getScript("HummerModule.js"))
        hummer.invoke("CAHummerNavigationModule", 1, "setTitle", "Cards")
        hummer.invoke("CAHummerNavigationModule", 1, "setNavigationBarHidden", true)
        // setTitle and setNavigationBarHidden sent to object 1 are kept on the module's bridge.
        val bridge = hummer.getInvoker("CAHummerNavigationModule") as CasperModuleBridge
        assertEquals("Cards", bridge.title)
        assertTrue(bridge.navigationBarHidden)
    }

    @Test
    fun pairIsIncompleteWhileEitherStringIsEmpty() {
        // An empty second string makes the pair incomplete; once both are non-empty it is
        // complete.
        val pair = StringPair().apply { set("module", "") }
        assertTrue(pair.isIncomplete)
        pair.set("module", "onCreate")
        assertFalse(pair.isIncomplete)
    }
}
