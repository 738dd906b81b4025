/*
 * Integer outcome codes for callback results. 0 is success, 1 is in progress, and every failure or
 * cancel is a negative value from -1 to -9.
 */
package com.didi.payment.sign.sdk.open.model;

/**
 * Result Code
 *
 */
public class ResultCode {

    /**
     * Generic failure. The more specific errors below take the other negative values, -2 through
     * -9.
     */
    public static final int FAILED = -1;

    public static final int SUCCESS = 0;

    /**
     * Positive and distinct from SUCCESS, so a caller can tell an unfinished operation from a
     * finished one.
     */
    public static final int PROCESSING = 1;

    /**
     * 无效错误 操作非法，不允许的行为
     */
    public static final int ERROR_INVALID = -2;

    /**
     * 业务超时错误
     */
    public static final int ERROR_TIMEOUT = -3;

    /**
     * 暂不支持
     */
    public static final int ERROR_NOT_SUPPORTED = -4;

    /**
     * 受限
     */
    public static final int ERROR_LIMIT = -5;

    /**
     * 账户被冻结
     */
    public static final int ACCOUNT_FROZEN = -6;

    /**
     * 繁忙，稍后重试
     */
    public static final int ERROR_BUSY = -7;

    /**
     * 需要验证
     */
    public static final int ERROR_VERIFY = -8;

    /**
     * 用户中断操作
     */
    public static final int CANCELLED = -9;
}
