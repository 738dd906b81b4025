/*
 * Contract for the home module's API: load overloads taking an order string, a distance, a context
 * or listeners, plus start and stop. HomeApiDelegate gets an implementation through RFlowProxy and
 * forwards to it.
 */
package com.didi.sdk.business.core.home.api;

import android.content.Context;

import com.didichuxing.foundation.service.annotation.ReservedService;

@ReservedService
public interface HomeApiService {

    @kotlin.jvm.JvmDefault
    void load();

    @kotlin.jvm.JvmDefault
    void load(HomeEvents.Listener listener);

    @kotlin.jvm.JvmDefault
    void load(String order, int distance, HomeApiListener listener);

    @kotlin.jvm.JvmDefault
    void load(String order, Context context);

    @kotlin.jvm.JvmDefault
    void load(String order, HomeApiListener listener);

    @kotlin.jvm.JvmDefault
    void start();

    @kotlin.jvm.JvmDefault
    void stop();

    /**
     * Callback used by the order-based load overloads. Both outcomes carry an untyped Object, so
     * receivers must cast it to the type they expect.
     */
    interface HomeApiListener {

        void onFailure(Object value);

        void onSuccess(Object value);

    }

}
