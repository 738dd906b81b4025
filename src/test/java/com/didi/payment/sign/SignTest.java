/*
 * Exercises SignRpcImpl against DriverBackend, along with the sign tracker and the channel check.
 * RPC replies arrive through the main looper, so each call stores its result in a one-slot array
 * via into. await then spins the looper until that slot fills. The backend's withhold-sign switch
 * turns the reported status from unsigned to signed, and it is reset in finally so other tests see
 * it unsigned.
 */
package com.didi.payment.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.didi.payment.sign.analytics.OmegaTracker;
import com.didi.payment.sign.analytics.TrackKeys;
import com.didi.payment.sign.sdk.open.model.ChannelId;
import com.didi.payment.sign.sdk.server.SignRpcImpl;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import standin.backend.DriverBackend;

@RunWith(RobolectricTestRunner.class)
public class SignTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() throws IOException {
        DriverBackend.start();
    }

    /** Runs the main looper until the RPC reply arrives. */
    private static <T> T await(Object[] box) throws InterruptedException {
        // At most 250 rounds with a 20 ms sleep each, about 5 seconds. On timeout the slot is
        // still null, so the caller fails at its first field access.
        for (int i = 0; i < 250 && box[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The cast is unchecked, so a wrong T only shows up as ClassCastException where the caller
        // uses the value.
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }

    private static <T> RpcService.Callback<T> into(Object[] box) {
        return new RpcService.Callback<T>() {
            @Override public void onSuccess(T value) { box[0] = value; }
            // A transport failure is raised as an AssertionError from the callback instead of
            // being stored in the slot.
            @Override public void onFailure(IOException e) { throw new AssertionError(e); }
        };
    }

    @Test
    public void signSendsSceneForQqAndStatusStaysUnsignedUntilTheStandInSigns() throws Exception {
        Object[] box = new Object[1];
        // The backend answers with the path and params it received, so the asserts below inspect
        // what the client sent.
        new SignRpcImpl(ctx).sign(ChannelId.QQ_CHANNEL, 1, "", "https://back", null, into(box));
        SignResult r = await(box);
        assertEquals("/web_wallet/passenger/withholdSign", r.data.get("path"));
        Map<?, ?> p = (Map<?, ?>) r.data.get("params");
        // Numbers in the parsed JSON map come back as doubles, so scene 1 is compared as 1.0.
        assertEquals(1.0, p.get("sign_scene"));
        assertEquals("https://back", p.get("return_url"));
        // For these arguments neither optional key may appear in the request at all.
        assertFalse(p.containsKey("sign_channel_appid") || p.containsKey("callback_params"));
        assertEquals("", p.get("uid"));

        Object[] st = new Object[1];
        new SignRpcImpl(ctx).querySignStatus(into(st));
        assertEquals(0, this.<SignStatus>await(st).data.status);
        DriverBackend.signWithhold(true);
        try {
            // The slot must be cleared because await stops as soon as it is non-null, and it still
            // holds the earlier unsigned status.
            st[0] = null;
            new SignRpcImpl(ctx).pollStatus(ChannelId.WECHAT_CHANNEL, 0, 0, into(st));
            SignStatus s = await(st);
            assertEquals(1, s.data.status);
            assertFalse(s.data.params.containsKey("action_type"));
        } finally {
            DriverBackend.signWithhold(false);
        }
    }

    @Test
    public void trackerAddsUserAndReportsQqBindErrors() {
        // Each call records one event, so the last two recorded events are these two, in call
        // order.
        OmegaTracker.trackEvent(ctx, "sign_test_event");
        OmegaTracker.trackErrorCode(ChannelId.QQ_CHANNEL, "denied");
        List<Event> events = OmegaSDK.getRecordedEvents();
        Event e = events.get(events.size() - 2);
        assertEquals("sign_test_event", e.getEventId());
        assertEquals("", e.getAttrs().get(TrackKeys.ParamKeys.PASSENGER_ID));
        assertEquals(1, e.getAttrs().get(TrackKeys.ParamKeys.CITY_ID));
        Event err = events.get(events.size() - 1);
        assertEquals(TrackKeys.EventKeys.QQ_BIND_ERROR, err.getEventId());
        assertEquals("denied", err.getAttrs().get("errMsg"));
    }

    @Test
    public void onlyTheFiveChannelsAreSupported() {
        assertTrue(ChannelId.isSupportedChannel(ChannelId.QQ_CHANNEL));
        // 150 is just an id outside the supported set.
        assertFalse(ChannelId.isSupportedChannel(150));
    }
}
