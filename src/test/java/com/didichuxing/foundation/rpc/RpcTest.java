/*
 * Checks that RpcServiceFactory turns an annotated interface into a working client. The
 * class-level and method-level RpcPath values are joined, and the map parameter is sent through
 * the Gson converters. The Callback is delivered on the main looper because of
 * RpcThread(ThreadType.MAIN). The backend echoes the request, so the reply shows the path and
 * parameters that were actually sent.
 */
package com.didichuxing.foundation.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didichuxing.foundation.gson.GsonRequestConverter;
import com.didichuxing.foundation.gson.GsonResponseConverter;
import com.didichuxing.foundation.rpc.annotation.RpcConverter;
import com.didichuxing.foundation.rpc.annotation.RpcParam;
import com.didichuxing.foundation.rpc.annotation.RpcPath;
import com.didichuxing.foundation.rpc.annotation.RpcResponseConverter;
import com.didichuxing.foundation.rpc.annotation.RpcThread;
import com.didichuxing.foundation.rpc.annotation.RpcTimeout;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import standin.backend.DriverBackend;

@RunWith(RobolectricTestRunner.class)
public class RpcTest {

    /** Annotated like the pay sign API. */
    @RpcTimeout(30000L)
    @RpcPath("/web_wallet/passenger")
    public interface SignLikeApi extends RpcService {
        /**
         * RpcParam("") on a Map sends each entry as its own parameter, as channel_id shows when it
         * comes back by itself.
         */
        @RpcResponseConverter(GsonResponseConverter.class)
        @RpcConverter(GsonRequestConverter.class)
        @RpcPath("/withholdSign")
        Object sign(@RpcParam("") Map<String, Object> params,
                    @RpcThread(ThreadType.MAIN) Callback<Echo> callback);
    }

    /**
     * The echo reply is read by field name: errno, then data.path and data.params.
     */
    public static class Echo {
        int errno;
        Data data;

        static class Data {
            String path;
            Map<String, String> params;
        }
    }

    @Test
    public void factoryProxyReachesStandInAndCallsBackOnMain() throws Exception {
        DriverBackend.start();
        // One-element arrays let the anonymous callback store its result for the test thread to
        // read.
        Echo[] got = new Echo[1];
        Looper[] on = new Looper[1];
        new RpcServiceFactory(RuntimeEnvironment.getApplication())
                .newRpcService(SignLikeApi.class, "https://wallet.example")
                .sign(Collections.singletonMap("channel_id", 150), new RpcService.Callback<Echo>() {
                    // The looper is recorded to prove which thread ran the callback.
                    @Override public void onSuccess(Echo value) { got[0] = value; on[0] = Looper.myLooper(); }
                    @Override public void onFailure(IOException e) { throw new AssertionError(e); }
                });
        // A callback posted to the main looper runs only when the looper is idled. The loop
        // therefore idles and sleeps, for at most 250 x 20 ms, until a value arrives.
        for (int i = 0; i < 250 && got[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, got[0].errno);
        // The class path "/web_wallet/passenger" and the method path "/withholdSign" are joined in
        // that order.
        assertEquals("/web_wallet/passenger/withholdSign", got[0].data.path);
        // The Integer 150 comes back as the string "150", because the echoed parameters are
        // strings.
        assertEquals("150", got[0].data.params.get("channel_id"));
        assertSame(Looper.getMainLooper(), on[0]);
    }
}
