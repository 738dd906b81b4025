/*
 * Two null-safe emptiness checks, one for collections and one for maps, since a Map is not a
 * Collection.
 */
package com.didi.sdk.util.collection;

import java.util.Collection;
import java.util.Map;

/**
 * Collection checks.
 */
public class CollectionUtil {

    /** True for null or empty. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True for null or empty. */
    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
