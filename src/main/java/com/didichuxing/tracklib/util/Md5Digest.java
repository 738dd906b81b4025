/*
 * Hashes text as its UTF-8 bytes, or raw bytes directly, with MD5 and returns 32 lowercase hex
 * digits.
 */
package com.didichuxing.tracklib.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 as lowercase hex.
 */
public class Md5Digest {

    public static String encode(String s) {
        return digest(s.getBytes(StandardCharsets.UTF_8));
    }

    public static String digest(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // Masking with 0xff keeps each byte non-negative, and %02x pads to two digits:
                // byte -1 prints ff, and 10 prints 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
