/*
 * Container page lifecycle hooks, one no-argument void method per event.
 */
package com.didi.payment.base.callback;

/**
 * 容器页生命周期回调
 */
public interface PayViewCallback {

    void onPageShow();

    void onPageHide();

    void onBack();

    void onRefresh();

    void onClose();

    void onLoadStart();

    void onLoadFinish();

    /**
     * Carries no error details.
     */
    void onError();
}
