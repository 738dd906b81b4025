package com.didi.sdk.util.hundredthirtyninelbytxzhrj;

import java.util.Map;

/**
 * Map checks.
 */
public class hundredthirtyninelbytxzhrj_2 {

    /** True for a null or empty map. */
    public static boolean hundredthirtyninelbytxzhrj(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
