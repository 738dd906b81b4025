/*
 * Mutable holder of two strings that set always replaces together.
 */
package com.didi.hummer.pair;

import android.text.TextUtils;

public class StringPair {

    private String first;
    private String second;

    /**
     * Both fields start null, so isIncomplete is true until set supplies two non-empty strings.
     */
    public void set(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    // True when either value is null or empty
    public boolean isIncomplete() {
        return TextUtils.isEmpty(first) || TextUtils.isEmpty(second);
    }

}
