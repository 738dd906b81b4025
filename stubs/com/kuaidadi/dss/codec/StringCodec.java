// Stand-in for the string codec SDK (outside code that can't be had): a reversible encoding of stored strings (Base64 of UTF-8).
package com.kuaidadi.dss.codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Encodes strings for storage and decodes them back; null stays null. */
public class StringCodec {

    public static String encode(String s) {
        return s == null ? null : Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String s) {
        return s == null ? null : new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }
}
