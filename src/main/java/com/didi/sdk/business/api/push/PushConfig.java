/*
 * Holds PushClient's connection settings in final fields: the Application used to build status
 * notifications, the push host, and a ConfigProvider whose NotificationConfigProvider supplies the
 * connecting, connected and disconnected titles. A PushConfig is made only through Builder, whose
 * setters return the builder for chaining. build copies the current values, so later builder calls
 * leave configs already built unchanged.
 */
package com.didi.sdk.business.api.push;

import android.app.Application;

import java.util.Map;

/**
 * How the push client connects: the app, debug flag, push host and the notification texts.
 */
public class PushConfig {

    private final Application mApplication;
    private final boolean mDebuggable;
    private final String mPushHost;
    private final ConfigProvider mConfigProvider;

    /**
     * Builder fields that were never set carry over as null, or as false for the debug flag;
     * nothing is checked here.
     */
    private PushConfig(Builder b) {
        mApplication = b.mApplication;
        mDebuggable = b.mDebuggable;
        mPushHost = b.mPushHost;
        mConfigProvider = b.mConfigProvider;
    }

    public Application getApplication() {
        return mApplication;
    }

    public boolean isDebuggable() {
        return mDebuggable;
    }

    public String getPushHost() {
        return mPushHost;
    }

    public ConfigProvider getConfigProvider() {
        return mConfigProvider;
    }

    /** The notification texts and any extra entries. */
    public interface ConfigProvider {
        NotificationConfigProvider getNotificationConfigProvider();

        Map<String, Object> getExtras();
    }

    /** The titles of the push connection's notification. */
    public interface NotificationConfigProvider {
        String getPushConnectingTitle();

        String getPushDisconnectedTitle();

        String getPushConnectedTitle();
    }

    public static class Builder {
        private Application mApplication;
        private boolean mDebuggable;
        private String mPushHost;
        private ConfigProvider mConfigProvider;

        public Builder setApplication(Application application) {
            mApplication = application;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            mDebuggable = debuggable;
            return this;
        }

        public Builder setPushHost(String pushHost) {
            mPushHost = pushHost;
            return this;
        }

        public Builder setConfigProvider(ConfigProvider provider) {
            mConfigProvider = provider;
            return this;
        }

        /**
         * Each call creates a new object, and PushClient.setConfig compares configs by reference,
         * so two builds from the same builder count as different configs.
         */
        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
