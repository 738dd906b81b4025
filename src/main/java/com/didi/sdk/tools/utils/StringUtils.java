/*
 * Thin delegates: isEmpty goes to StringUtil and highlight to TextHighlightUtils, so the behaviour
 * stays the same as theirs.
 */
package com.didi.sdk.tools.utils;

/**
 * String checks and the highlight markup.
 */
public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return StringUtil.isEmpty(text);
    }

    /** Same markup as {@link TextHighlightUtils#getHighlightText}. */
    public static CharSequence highlight(String text, int size, int color, boolean bold) {
        return TextHighlightUtils.getHighlightText(text, size, color, bold);
    }
}
