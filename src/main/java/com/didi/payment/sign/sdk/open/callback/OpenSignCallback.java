package com.didi.payment.sign.sdk.open.callback;

/**
 * 签约回调
 *
 */
public interface OpenSignCallback extends OpenCallback {
    /**
     * 签约成功回调
     */
    void onSuccess();
    /**
     * 签约取消回调
     */
    void onCancel();
}
