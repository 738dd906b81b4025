// Stand-in for the maker's foundation SDK (outside code that can't be had): reads a callback's generic type argument.
package com.didichuxing.foundation.util;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TypeResolver {

    private TypeResolver() {
    }

    /** The first concrete type argument of the callback's generic interfaces (or superclass); null when none. */
    public static Type resolveType(Object callback) {
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            List<Type> types = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            types.add(c.getGenericSuperclass());
            for (Type t : types) {
                if (t instanceof ParameterizedType) {
                    Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (a instanceof Class || a instanceof ParameterizedType || a instanceof GenericArrayType) {
                        return a;
                    }
                }
            }
        }
        return null;
    }
}
