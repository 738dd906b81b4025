/*
 * One null-safe emptiness check; text of spaces only counts as not empty.
 */
package com.didi.sdk.tools.utils;

/**
 * String checks.
 */
public class StringUtil {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
