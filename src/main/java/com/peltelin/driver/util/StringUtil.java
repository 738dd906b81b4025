/*
 * Emptiness check for text: " " counts as non-empty, because only the length is tested.
 */
package com.peltelin.driver.util;

/**
 * Text checks.
 */
public class StringUtil {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
