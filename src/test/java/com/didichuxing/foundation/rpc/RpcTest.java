package com.didichuxing.foundation.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didichuxing.foundation.gson.hundredthirtyninekfjsin;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredthirtynineetktgm;
import com.didichuxing.foundation.rpc.annotation.hundredthirtyninejdxqvl;
import com.didichuxing.foundation.rpc.annotation.hundredthirtyninelhcjxnfo;
import com.didichuxing.foundation.rpc.annotation.hundredthirtyninevfzymbey;
import com.didichuxing.foundation.rpc.annotation.hundredthirtyninexpdjn;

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
    @hundredthirtynineetktgm(hundredthirtyninelbytxzhrj = 30000L)
    @hundredthirtyninexpdjn(hundredthirtyninelbytxzhrj = "/web_wallet/passenger")
    public interface SignLikeApi extends hundredthirtynineqyesfu {
        @com.didichuxing.foundation.rpc.annotation.hundredthirtyninepbvfkchq_2(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.gson.hundredthirtyninelbytxzhrj_2.class)
        @hundredthirtyninevfzymbey(hundredthirtyninelbytxzhrj = hundredthirtyninekfjsin.class)
        @hundredthirtyninexpdjn(hundredthirtyninelbytxzhrj = "/withholdSign")
        Object sign(@hundredthirtyninelhcjxnfo(hundredthirtyninelbytxzhrj = "") Map<String, Object> params,
                    @hundredthirtyninejdxqvl(hundredthirtyninelbytxzhrj = ThreadType.MAIN) hundredthirtyninelbytxzhrj_2<Echo> callback);
    }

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
        Echo[] got = new Echo[1];
        Looper[] on = new Looper[1];
        new hundredthirtyninerihnr(RuntimeEnvironment.getApplication())
                .hundredthirtyninelbytxzhrj(SignLikeApi.class, "https://wallet.example")
                .sign(Collections.singletonMap("channel_id", 150), new hundredthirtynineqyesfu.hundredthirtyninelbytxzhrj_2<Echo>() {
                    @Override public void onSuccess(Echo value) { got[0] = value; on[0] = Looper.myLooper(); }
                    @Override public void onFailure(IOException e) { throw new AssertionError(e); }
                });
        for (int i = 0; i < 250 && got[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, got[0].errno);
        assertEquals("/web_wallet/passenger/withholdSign", got[0].data.path);
        assertEquals("150", got[0].data.params.get("channel_id"));
        assertSame(Looper.getMainLooper(), on[0]);
    }
}
