/*
 * Holds constants for the auth code: one app id string and a set of integers named after their own
 * values, to which this class attaches no further meaning.
 */
package com.kf.universal.auth.constants;

public class AuthConstants {

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final int VALUE_128 = 128;
    public static final int VALUE_127 = 127;
    public static final int VALUE_NEG_1 = -1;
    public static final int VALUE_NEG_2 = -2;
    public static final int VALUE_NEG_3 = -3;
    public static final int VALUE_NEG_5 = -5;
    public static final int VALUE_NEG_4 = -4;
    public static final int VALUE_101 = 101;
    public static final int VALUE_150 = 150;
    public static final int VALUE_192 = 192;
}
