/*
 * Calls the sug RPC interfaces against a backend started once for the class: GeoRpc on the current
 * POI host, CityListRpc on the API host, and each reply must carry errno 0. The call helper turns
 * the callback API into a blocking call by idling the main looper until a reply or a failure
 * arrives.
 */
package com.didi.map.sug.business.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.map.sug.SugUrlConfig;
import com.didi.map.sug.business.data.PoiResult;
import com.didi.map.sug.business.data.QueryAddressRec;
import com.didi.map.sug.business.data.ReverseAddress;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;

import standin.backend.DriverBackend;

@RunWith(RobolectricTestRunner.class)
public class SugRpcTest {

    @BeforeClass
    public static void backend() throws IOException {
        DriverBackend.start();
    }

    /** Runs the main looper until the reply arrives. */
    private static <T> T call(java.util.function.Consumer<RpcService.Callback<T>> rpc) throws InterruptedException {
        // One-slot box the callback writes into; either a success value or an IOException ends the
        // wait.
        Object[] box = new Object[1];
        rpc.accept(new RpcService.Callback<T>() {
            @Override public void onSuccess(T value) { box[0] = value; }
            @Override public void onFailure(IOException e) { box[0] = e; }
        });
        // Polls at most 250 times, 20 ms apart, about 5 seconds, idling the looper each round so
        // callbacks posted to it can run.
        for (int i = 0; i < 250 && box[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // After a failure the box holds the IOException, so the caller's typed use throws
        // ClassCastException; after a timeout the result is null.
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }

    @Test
    public void geoAndCityListCallsReachTheBackendThroughTheSugHosts() throws Exception {
        RpcServiceFactory factory = new RpcServiceFactory(RuntimeEnvironment.getApplication());
        // Each interface is bound to a host when created, so geo calls go to the POI host.
        GeoRpc geo = factory.newRpcService(GeoRpc.class, SugUrlConfig.getInstance().currentPoiHost());
        HashMap<String, Object> params = new HashMap<>();
        params.put("lat", 39.9);
        ReverseAddress address = call(cb -> geo.reverseGeo(params, cb));
        assertEquals(0, address.errno);
        QueryAddressRec rec = call(cb -> geo.recommend(params, cb));
        assertEquals(0, rec.errno);

        CityListRpc cities = factory.newRpcService(CityListRpc.class, SugUrlConfig.getInstance().getApiHost());
        PoiResult list = call(cb -> cities.fetchDriverCityList(new HashMap<>(), cb));
        assertEquals(0, list.errno);
    }
}
