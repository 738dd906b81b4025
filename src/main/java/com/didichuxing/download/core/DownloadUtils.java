/*
 * Static helpers for the download code that keep no state. They close streams quietly, hash
 * strings to hex MD5, check for an active network, and turn byte counts into B, KB, MB or GB text.
 */
package com.didichuxing.download.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.peltelin.driver.util.ServiceUtils;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

public class DownloadUtils {

    /**
     * A null argument is ignored, and an IOException from close is printed rather than thrown.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null instead of throwing if hashing or UTF-8 encoding fails for any reason,
     * including a null input.
     */
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes("UTF-8"));
            byte messageDigest[] = digest.digest();
            // Create Hex String
            BigInteger bi = new BigInteger(1, messageDigest);
            // BigInteger drops leading zeros, so a digest starting with byte 0x0a gives 31 hex
            // digits, and the loop below pads it back to 32.
            String h = bi.toString(16);
            // Now we need to zero pad it if you actually want the full 32 chars.
            while (h.length() < 32) {
                h = "0" + h;
            }
            return h;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager or no active network, and
     * true only when the active network reports it is available.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager mgr = (ConnectivityManager) ServiceUtils.getSystemService(context.getApplicationContext(), Context.CONNECTIVITY_SERVICE);
        if (mgr == null) {
            return false;
        }
        NetworkInfo networkInfo = mgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            return true;
        }
        return false;
    }

    /**
     * Each step divides with truncation, and MB and GB keep two decimal places through integer
     * math. For example, 1572864 becomes 1536 KB, then v = 153600 / 1024 = 150, giving "1.50MB".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return String.valueOf(size) + "B";
        }

        size = size / 1024;

        if (size < 1024) {
            return String.valueOf(size) + "KB";
        }

        long size2 = size / 1024;

        if (size2 < 1024) {
            long v = ((size * 100) / 1024);
            return String.valueOf(v / 100) + "." + String.format("%02d", v % 100) + "MB";
        }

        // This works from the whole number of MB, so any remainder below 1 MB is already dropped.
        // For example, 1536 MB gives 150 and "1.50GB".
        long size3 = ((size2 * 100) / 1024);

        return String.valueOf((size3 / 100)) + "." + String.format("%02d", size3 % 100) + "GB";
    }
}
