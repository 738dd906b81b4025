/*
 * Singleton front for CalendarNoticeDialog that forwards every call to an implementation fetched
 * from RFlowProxy when the singleton is built. Each method first checks that implementation for
 * null. With none available, the void methods do nothing and getFragment returns null. Callers
 * reach it only through getInstance, since the constructor is private.
 */
package com.didi.sdk.business.core.home.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.push.ApiCallback;
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo;
import com.didichuxing.foundation.service.RFlowProxy;

public final class CalendarNoticeManager implements CalendarNoticeDialog {

    /**
     * Holds the singleton object of CalendarNoticeManager.
     */
    private static final class SingletonHolder {
        /**
         * The JVM initializes the holder class on first access, that is the first getInstance
         * call, so creation is lazy and happens once even with concurrent callers.
         */
        static final CalendarNoticeManager instance = new CalendarNoticeManager();
    }

    /**
     * Resolved once per singleton. Because the field is final, a lookup that yields null is never
     * retried and leaves every method a no-op.
     */
    private final CalendarNoticeDialog service = (CalendarNoticeDialog) RFlowProxy.getRealizePlugin(
            CalendarNoticeDialog.class).getRoot();

    /**
     * Returns the singleton object of the CalendarNoticeManager.
     *
     * @return the singleton instance.
     */
    public static final CalendarNoticeManager getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public final Fragment getFragment() {
        return service != null ? service.getFragment() : null;
    }

    @Override
    public final void dismiss() {
        if (service != null) {
            service.dismiss();
        }
    }

    @Override
    public final void loadNotice(CalendarNoticeInfo info, CalendarNoticeCallback callback) {
        // When there is no implementation the callback is never invoked, so a caller waiting on
        // onResult gets no answer.
        if (service != null) {
            service.loadNotice(info, callback);
        }
    }

    @Override
    public final void show(Context context) {
        if (service != null) {
            service.show(context);
        }
    }

    @Override
    public final void attach(ApiCallback<?> callback) {
        if (service != null) {
            service.attach(callback);
        }
    }

    @Override
    public final void detach(ApiCallback<?> callback) {
        if (service != null) {
            service.detach(callback);
        }
    }

    /**
     * Private constructor of the CalendarNoticeManager.
     */
    private CalendarNoticeManager() {
    }

}
