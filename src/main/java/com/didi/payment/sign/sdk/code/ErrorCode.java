/*
 * Integer API result codes, grouped under ApiCode; 0 marks success and the other values mark
 * parameter, business and verification failures.
 */
package com.didi.payment.sign.sdk.code;

/**
 * 错误码
 */
public class ErrorCode {
    public static class ApiCode {
        /**
         * 成功
         */
        public static final int SUCCESS = 0;
        /**
         * 参数错误
         */
        public static final int ERR_PARAM = 101;

        /**
         * 业务错误
         */
        public static final int ERR_BUSINESS = 10608;
        /**
         * 需要校验
         */
        public static final int ERR_VERIFY_REQUIRED = 10006;
    }
}
