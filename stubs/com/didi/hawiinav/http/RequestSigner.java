// Stand-in for the navigation engine SDK (outside code that can't be had): signs a request resource (SHA-256, hex).
package com.didi.hawiinav.http;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RequestSigner {
    /** The SHA-256 digest of the bytes as lower-case hex. */
    public static String sign(byte[] resource) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(resource)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
