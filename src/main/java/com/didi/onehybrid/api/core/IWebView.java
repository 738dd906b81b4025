/*
 * Gives hybrid functions the activity that hosts the web view.
 */
package com.didi.onehybrid.api.core;

import android.app.Activity;

/** The container's web view, as the hybrid functions see it. */
public interface IWebView {
    Activity getActivity();
}
