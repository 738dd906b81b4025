/*
 * Converts dp to pixels. 3 dp at density 2.75 is 8.25, which rounds to 8; at density 1.5 it is
 * 4.5, which rounds up to 5.
 */
package com.sdk.address.util;

import android.content.Context;

/**
 * Size conversions for the address views.
 */
public class SizeUtils {

    /** dp to whole pixels at the context's density, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
