/*
 * Callback pair for an HTTP request that gives a typed result or an error bean.
 */
package com.didichuxing.tracklib.component.http.listener;

import com.didichuxing.tracklib.component.http.ErrorBean;

public interface HttpListener<V> {

    void onSuccess(V v);


    void onFailure(ErrorBean errorBean);

}
