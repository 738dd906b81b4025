/*
 * Holds one shared ToastConfig. show only stores the config it is given, replacing any earlier
 * one, and getConfig returns it, which is null until the first show.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.model.toast.ToastConfig;

/**
 * Keeps the toast config (app and style) that later toasts use.
 */
public class ToastManager {

    private static final ToastManager INSTANCE = new ToastManager();

    private ToastConfig mConfig;

    public static ToastManager getInstance() {
        return INSTANCE;
    }

    public void show(ToastConfig config) {
        mConfig = config;
    }

    public ToastConfig getConfig() {
        return mConfig;
    }
}
