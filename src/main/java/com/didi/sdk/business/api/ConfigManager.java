/*
 * Fetches the driver config over NetManager and caches the raw reply in one shared instance.
 * execute records the request and sends it. requestConfig repeats whatever request execute last
 * recorded, so execute must run once before requestConfig does anything. Each reply updates
 * mConfig for getConfig.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallback;

/**
 * Requests the driver config from the backend and keeps the last answer; as the app's
 * ConfigServiceProvider it repeats the last request.
 */
public class ConfigManager implements ConfigServiceProvider {

    private static final ConfigManager INSTANCE = new ConfigManager();

    /**
     * Spelled out in full because, inside this class, the simple name ConfigRequest resolves to
     * the nested interface inherited from ConfigServiceProvider. Volatile, like mConfig, so a
     * value written on one thread is seen by callers on others.
     */
    private volatile com.didi.sdk.business.api.ConfigRequest mRequest;
    private volatile String mConfig;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void execute(com.didi.sdk.business.api.ConfigRequest request) {
        execute(request, null);
    }

    @Override
    public void requestConfig(ConfigServiceProvider.ConfigRequest.Callback callback) {
        // Before any execute call there is nothing to repeat, and the callback is never told.
        if (mRequest != null) {
            execute(mRequest, callback);
        }
    }

    /** The raw answer of the last config request, null before one came. */
    public String getConfig() {
        return mConfig;
    }

    private void execute(com.didi.sdk.business.api.ConfigRequest request,
            ConfigServiceProvider.ConfigRequest.Callback callback) {
        // Recorded before sending, so a requestConfig made while this request is in flight repeats
        // it.
        mRequest = request;
        NetRequest net = new NetRequest.Builder().url(request.getBaseUrl()).method(request.getPath()).build();
        NetManager.getInstance().execute(net, new NetRequestCallback<BaseNetResponse>() {
            @Override
            public void onReceiveResponse(String raw, BaseNetResponse response) {
                // Each successful reply replaces the cached one; if requests overlap, the reply
                // that arrives last wins.
                mConfig = raw;
                BusinessLogger.getInstance().info("ConfigManager", "config: " + raw);
                if (callback != null) {
                    callback.onResult(raw);
                }
            }

            @Override
            public void onReceiveError(String raw, BaseNetResponse error) {
                BusinessLogger.getInstance().warn("ConfigManager", "config request failed: " + raw);
            }
        });
    }
}
