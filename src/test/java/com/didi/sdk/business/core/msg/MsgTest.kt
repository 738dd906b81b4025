/*
 * Tests three message-center pieces: the item-switch tracking event, the register-push toggle
 * written into storage, and the MsgCenterConfig builder. Toggles are set through TestToggles and
 * cleared after each test, so one test's values do not reach the next.
 */
package com.didi.sdk.business.core.msg

import android.view.ViewGroup
import com.didi.sdk.business.api.StorageProviderHolder
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.IBusinessFunction
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.config.IMsgData
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.didi.sdk.business.core.msg.api.config.MsgTracker
import com.didi.sdk.business.core.msg.omega.MsgItemSwitchReporter
import com.didi.sdk.business.core.msg.registerpush.RegisterPushControlApollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.TestToggles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MsgTest {

    @After
    fun clearToggles() = TestToggles.clear()

    @Test
    fun itemSwitchIsTracked() {
        MsgItemSwitchReporter.reportMsgItemSwitch("msg_list", "card_7")
        // last picks the newest event with this id, since the recorded list also holds events from
        // earlier calls.
        val event = OmegaSDK.getRecordedEvents().last { it.eventId == "hh_msg_item_sw" }
        assertEquals("msg_list", event.attrs["page"])
        assertEquals("card_7", event.attrs["statistics_content"])
    }

    @Test
    fun registerPushToggleIsCopiedButTheParamKeepsItsFirstValue() {
        // The toggle value is written to the storage named register_push_switch.
        val storage = StorageProviderHolder.getInstance().getStorage("register_push_switch")
        // This first read, made with no toggle set, gives false.
        assertFalse(RegisterPushControlApollo.getRegisterPushParam())
        TestToggles.set("""{"hhdriver_register_push_switch": {"allow": true}}""")
        // Setting the toggle writes true under REGISTER_PUSH_PARAM at once.
        assertTrue(storage.getBoolean("REGISTER_PUSH_PARAM", false))
        // The param still answers false: it keeps its first value even though storage now holds
        // true.
        assertFalse(RegisterPushControlApollo.getRegisterPushParam())
    }

    @Test
    fun configCarriesItsFourParts() {
        val function = object : IBusinessFunction {}
        val data = object : IMsgData {}
        val cards = object : ICardFactory {
            override fun createCard(parent: ViewGroup, viewType: Int, callBack: ICardFactory.ViewHolderCallBack): Holder? = null
        }
        val tracker = object : MsgTracker.ITrackerDelegate {}
        // assertSame below shows the config holds the very objects passed to each builder call.
        val config = MsgCenterConfig.build { businessFunction(function); msgData(data); cardFactory(cards); tracker(tracker) }
        assertSame(function, config.businessFunction)
        assertSame(data, config.msgData)
        assertSame(cards, config.cardFactory)
        assertSame(tracker, config.tracker)
    }
}
