package com.didi.payment.sign.sdk.open.callback;

/**
 * 结果回调接口
 *
 */
public interface OpenCallback {
    /**
     * 结果回调
     *
     * @param code      参考 {@link com.didi.payment.sign.sdk.open.model.ResultCode}
     * @param message   消息
     * @param errorCode 错误码
     */
    void onResult(int code, String message, String errorCode);
}
