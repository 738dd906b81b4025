/*
 * Keeps one lazily built instance per class in a shared static map, created through the
 * no-argument constructor even when it is private; a removed or cleared entry is rebuilt on the
 * next lookup.
 */
package com.kf.universal.base.cache;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceCache {

    private static final ConcurrentHashMap<Class<?>, Object> instances =
            new ConcurrentHashMap<>();

    public static <T> T getInstance(Class<T> clazz) {
        Object obj = instances.get(clazz);
        if (obj != null) {
            return (T) obj;
        }
        synchronized (clazz) {
            // Checked again under the class lock so that two threads that both missed the first
            // lookup build only one instance.
            obj = instances.get(clazz);
            if (obj != null) {
                return (T) obj;
            }
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                obj = constructor.newInstance();
                instances.put(clazz, obj);
            } catch (Exception e) {
                // do nothing
            }
            return (T) obj;
        }
    }

    public static void removeInstance(Class<?> clazz) {
        instances.remove(clazz);
    }

    public static void clear() {
        instances.clear();
    }
}
