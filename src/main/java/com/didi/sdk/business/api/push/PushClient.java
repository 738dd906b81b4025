package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.BusinessLogger;

/**
 * The push connection's client: holds the push config and reopens the connection on demand.
 */
public class PushClient {

    private static final PushClient INSTANCE = new PushClient();

    private volatile PushConfig mConfig;

    public static PushClient getInstance() {
        return INSTANCE;
    }

    public void setConfig(PushConfig config) {
        mConfig = config;
    }

    public PushConfig getConfig() {
        return mConfig;
    }

    /** Reopens the push connection at the config's push host. */
    public void reconnect() {
        BusinessLogger.getInstance().info("PushClient", "reconnect " + (mConfig == null ? null : mConfig.getPushHost()));
    }
}
