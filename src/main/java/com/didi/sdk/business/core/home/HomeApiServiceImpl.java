/*
 * Every load variant and start lead to send. send builds a dHomePage/index request on the base URL
 * with the current city id and order, adds distance only when it is given, and runs the request
 * through NetService. The tag NetService returns stays in a concurrent set until the answer or
 * error arrives, so stop can cancel every outstanding request through NetworkManager. Answers with
 * errno 0 and a page go to onSuccess; other answers and network errors are logged and go to
 * onFailure.
 */
package com.didi.sdk.business.core.home;

import android.content.Context;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.RequestEnvService;
import com.didi.sdk.business.core.home.api.HomeApiService;
import com.didi.sdk.business.core.home.api.HomeEvents;
import com.didi.sdk.business.core.home.model.HomePageInfo;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetService;
import com.didi.sdk.foundation.net.NetworkManager;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The program's HomeApiService (listed in META-INF/services for RFlowProxy): each load asks the backend for the
 * home page (dHomePage/index) and answers the listener, if any, with the parsed HomePageInfo.
 */
public class HomeApiServiceImpl implements HomeApiService {

    private static final String TAG = "HomeApi";

    /** The backend's answer: errno and the home page. */
    static class HomePageResponse extends BaseNetResponse {
        HomePageInfo data;
    }

    /** Tags of the requests whose answers are still awaited. */
    private final Set<Object> pending = ConcurrentHashMap.newKeySet();

    @Override
    public void load() {
        send("", null, null);
    }

    @Override
    public void load(HomeEvents.Listener listener) {
        send("", null, null);
    }

    @Override
    public void load(String order, int distance, HomeApiListener listener) {
        send(order, distance, listener);
    }

    @Override
    public void load(String order, Context context) {
        send(order, null, null);
    }

    @Override
    public void load(String order, HomeApiListener listener) {
        send(order, null, listener);
    }

    @Override
    public void start() {
        load();
    }

    /** Drops every answer still awaited. */
    @Override
    public void stop() {
        // Each outstanding tag is cancelled, then the whole set is emptied.
        for (Object tag : pending) {
            NetworkManager.getInstance().cancelRequest(tag);
        }
        pending.clear();
    }

    private void send(String order, Integer distance, HomeApiListener listener) {
        // A null order is sent as an empty string, so the order parameter is always present.
        // Distance is added only by the load that takes a distance.
        NetRequest.Builder builder = new NetRequest.Builder()
                .url(RequestEnvService.getInstance().getBaseUrl())
                .method("dHomePage/index")
                .addParam("city_id", LocationService.getInstance().getCityId())
                .addParam("order", order == null ? "" : order);
        if (distance != null) {
            builder.addParam("distance", distance);
        }
        // A one-element array lets the callback, which is created before execute returns, read the
        // tag execute returns, because an anonymous class can only capture effectively final
        // locals.
        Object[] tag = new Object[1];
        tag[0] = NetService.getInstance().execute(builder.build(), new NetRequestCallback<HomePageResponse>() {
            @Override
            public void onReceiveResponse(String raw, HomePageResponse response) {
                pending.remove(tag[0]);
                // Success needs both errno 0 and a non-null page. For example, errno 0 with no
                // data still reports failure, and that response is passed on as the error.
                if (response.errno == 0 && response.data != null) {
                    BusinessLogger.getInstance().info(TAG, "home page loaded");
                    if (listener != null) {
                        listener.onSuccess(response.data);
                    }
                } else {
                    fail(listener, response);
                }
            }

            @Override
            public void onReceiveError(String raw, BaseNetResponse error) {
                pending.remove(tag[0]);
                fail(listener, error);
            }
        });
        pending.add(tag[0]);
    }

    private static void fail(HomeApiListener listener, BaseNetResponse error) {
        BusinessLogger.getInstance().warn(TAG, "home page failed, errno " + error.errno);
        if (listener != null) {
            listener.onFailure(error);
        }
    }
}
