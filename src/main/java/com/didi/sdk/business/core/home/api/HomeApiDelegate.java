/*
 * Singleton front for HomeApiService. It resolves an implementation through RFlowProxy once, when
 * the instance is first created, and forwards each load overload, start and stop to it unchanged.
 * Every method checks the implementation for null first, so without one all calls return silently.
 * Callers obtain it only through getInstance.
 */
package com.didi.sdk.business.core.home.api;

import android.content.Context;

import com.didichuxing.foundation.service.RFlowProxy;

public final class HomeApiDelegate implements HomeApiService {

    /**
     * Holds the singleton object of HomeApiDelegate.
     */
    private static final class SingletonHolder {
        /**
         * The JVM builds this on first access to the holder, which makes creation lazy and single
         * even under concurrent getInstance calls.
         */
        static final HomeApiDelegate instance = new HomeApiDelegate();
    }

    /**
     * The field is final, so the lookup result is fixed for the life of the singleton. A null
     * result is never refreshed.
     */
    private final HomeApiService service = (HomeApiService) RFlowProxy.getRealizePlugin(
            HomeApiService.class).getRoot();

    /**
     * Returns the singleton object of the HomeApiDelegate.
     *
     * @return the singleton instance.
     */
    public static final HomeApiDelegate getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public final void load() {
        if (service != null) {
            service.load();
        }
    }

    @Override
    public final void load(final HomeEvents.Listener listener) {
        if (service != null) {
            service.load(listener);
        }
    }

    @Override
    public final void load(final String order, final int distance, final HomeApiListener listener) {
        if (service != null) {
            // Without an implementation, neither onSuccess nor onFailure of the listener is ever
            // called.
            service.load(order, distance, listener);
        }
    }

    @Override
    public final void load(final String order, final Context context) {
        if (service != null) {
            service.load(order, context);
        }
    }

    @Override
    public final void load(final String order, final HomeApiListener listener) {
        if (service != null) {
            service.load(order, listener);
        }
    }

    @Override
    public final void start() {
        if (service != null) {
            service.start();
        }
    }

    @Override
    public final void stop() {
        if (service != null) {
            service.stop();
        }
    }

    /**
     * Private constructor of the HomeApiDelegate.
     */
    private HomeApiDelegate() {
    }

}
