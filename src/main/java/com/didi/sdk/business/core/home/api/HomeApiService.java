package com.didi.sdk.business.core.home.api;

import android.content.Context;

import com.didichuxing.foundation.service.annotation.ReservedService;

/**
 * Contract looked up at runtime through RFlowProxy by HomeApiDelegate, which forwards every call
 * to it.
 */
@ReservedService
public interface HomeApiService {

    @kotlin.jvm.hundredthirtyninelhcjxnfo
    void load();

    @kotlin.jvm.hundredthirtyninelhcjxnfo
    void load(HomeEvents.Listener listener);

    @kotlin.jvm.hundredthirtyninelhcjxnfo
    void load(String order, int distance, HomeApiListener listener);

    @kotlin.jvm.hundredthirtyninelhcjxnfo
    void load(String order, Context context);

    @kotlin.jvm.hundredthirtyninelhcjxnfo
    void load(String order, HomeApiListener listener);

    @kotlin.jvm.hundredthirtyninelhcjxnfo
    void start();

    @kotlin.jvm.hundredthirtyninelhcjxnfo
    void stop();

    /**
     * Results are passed as plain Object, so the receiver must know which type to expect.
     */
    interface HomeApiListener {

        void onFailure(Object value);

        void onSuccess(Object value);

    }

}
