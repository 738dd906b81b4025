/*
 * Base for listeners that only handle success: subclasses implement onSuccess, while failures are
 * only written to the error log.
 */
package com.didichuxing.tracklib.component.http.listener;

import android.util.Log;

import com.didichuxing.tracklib.component.http.ErrorBean;

public abstract class SuccessHttpListener<V> implements HttpListener<V> {

    private static final String TAG = "SuccessHttpListener";

    @Override
    public void onFailure(ErrorBean errorBean) {
        Log.e(TAG, "[onHttpFailure] " + errorBean);
    }
}
