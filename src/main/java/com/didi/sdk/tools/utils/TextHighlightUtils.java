/*
 * Scans the text with one regex for brace pairs. Plain runs are copied unchanged, and braced
 * contents are copied with size and color spans, plus bold when asked, all into one builder.
 */
package com.didi.sdk.tools.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Highlight markup: each part written inside braces, e.g. "up to {30%} more", is shown without
 * the braces in the given size (px), color and, when asked, bold.
 */
public class TextHighlightUtils {

    /**
     * The inner text may not hold braces, so in "{a{b}}" only "{b}" matches and the result is
     * "{ab}". An unpaired brace stays as written.
     */
    private static final Pattern MARK = Pattern.compile("\\{([^{}]*)\\}");

    public static CharSequence getHighlightText(String text, int size, int color, boolean bold) {
        if (text == null) {
            return null;
        }
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher m = MARK.matcher(text);
        int last = 0;
        while (m.find()) {
            out.append(text, last, m.start());
            // Example: in "up to {30%} more", the plain run "up to " ends at 6, so the spans cover
            // 6 to 9.
            int start = out.length();
            out.append(m.group(1));
            int end = out.length();
            out.setSpan(new AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            out.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                out.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = m.end();
        }
        out.append(text, last, text.length());
        return out;
    }
}
