/*
 * Integer constants for the steps of the signing flow, grouped in the nested Step class.
 */
package com.didi.payment.sign.sdk.open.model;

public class SignFlow {
    /**
     * 签约流程步骤
     */
    public static class Step {

        public static final int STATUS_A = 24;

        public static final int STATUS_B = 28;

        public static final int STATUS_C = 1;

        public static final int STATUS_D = 13;

        public static final int STATUS_E = 36;
    }
}
