/*
 * Keeps at most one non-cancelable progress dialog over the Activity that ContextProviderService
 * reports as resumed. Both methods post to the main thread, and all access to mDialog happens
 * there. So they can be called from any thread and take effect in call order.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * One progress dialog over the current Activity, shown and hidden on the main thread.
 */
public class LoadingManager {

    private static final LoadingManager INSTANCE = new LoadingManager();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private ProgressDialog mDialog;

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    /** Shows the dialog unless it is up already or no Activity is resumed. */
    public void showLoading() {
        mMain.post(() -> {
            Activity activity = ContextProviderService.getInstance().getActivity();
            // With no resumed Activity the request is dropped, not deferred.
            if ((mDialog != null && mDialog.isShowing()) || activity == null) {
                return;
            }
            mDialog = new ProgressDialog(activity);
            // The back key cannot close it; only hideLoading does.
            mDialog.setCancelable(false);
            mDialog.show();
        });
    }

    public void hideLoading() {
        mMain.post(() -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
    }
}
