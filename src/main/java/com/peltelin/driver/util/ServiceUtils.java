/*
 * Callers get null instead of an exception, so every result must be null-checked; getService is a
 * second name for the same lookup.
 */
package com.peltelin.driver.util;

import android.content.Context;

/**
 * System services looked up safely.
 */
public class ServiceUtils {

    /** {@code context.getSystemService(name)}; null for a null context or when the lookup fails. */
    public static Object getSystemService(Context context, String name) {
        if (context == null) {
            return null;
        }
        try {
            return context.getSystemService(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Same as {@link #getSystemService}. */
    public static Object getService(Context context, String name) {
        return getSystemService(context, name);
    }
}
