/*
 * Builds signed request params. It copies the base map and adds every non-null instance field of
 * the sign object, including those of its superclasses. It then stores under "sign" the MD5 of all
 * entries sorted by key. A field named like a base key overrides the base value.
 */
package com.kf.universal.base.http;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request: base params plus the sign object's fields, and under "sign" the MD5 of the
 * sorted "key=value" pairs joined by '&'.
 */
public class ParamSigner {

    public Map<String, Object> sign(Map<String, String> base, Object sign) {
        Map<String, Object> params = new HashMap<>(base);
        // Walks up the class chain and stops before Object. A null sign object adds nothing, so
        // only base is signed.
        for (Class<?> c = sign == null ? null : sign.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Static fields and synthetic fields, such as an inner class's outer reference,
                // are skipped and never enter the signature.
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object value = f.get(sign);
                    if (value != null) {
                        params.put(f.getName(), value);
                    }
                } catch (IllegalAccessException ignored) {
                    // an unreadable field is left out
                }
            }
        }
        // Computed after all fields are in; a "sign" entry already present is part of the hashed
        // string before it is overwritten.
        params.put("sign", digest(params));
        return params;
    }

    private static String digest(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() != null) {
                // Example: {b=2, a=1} gives a=1&b=2. Values use toString and are not URL-encoded.
                sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            // %032x pads to 32 digits, so a digest whose first byte is small keeps its leading
            // zeros.
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
