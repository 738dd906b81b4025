/*
 * Contract for a calendar notice dialog: callers load notice data, show it in a context, expose it
 * as a fragment, dismiss it, and register or remove API callbacks. CalendarNoticeManager gets an
 * implementation of it through RFlowProxy.
 */
package com.didi.sdk.business.core.home.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.push.ApiCallback;
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo;
import com.didichuxing.foundation.service.annotation.ReservedService;

@ReservedService
public interface CalendarNoticeDialog {

    void attach(ApiCallback<?> callback);
    void detach(ApiCallback<?> callback);
    Fragment getFragment();
    void dismiss();
    /**
     * The outcome of the load comes back through the callback rather than a return value.
     */
    void loadNotice(CalendarNoticeInfo info, CalendarNoticeCallback callback);

    void show(Context context);

    public interface CalendarNoticeCallback {
        /**
         * The parameter is a boxed Boolean, so an implementation can pass null as well as true or
         * false.
         */
        void onResult(Boolean success);
    }
}
