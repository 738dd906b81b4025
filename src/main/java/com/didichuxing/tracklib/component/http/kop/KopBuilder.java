/*
 * Collects request parameters in two key-sorted maps and turns them into a signed, URL-encoded
 * query string. Entries in commonParams go into the query, while entries in signParams, including
 * the public fields of an object added through addBody, only affect the signature. Every parameter
 * and body must be added before buildUrl is called, because buildUrl computes the sign from both
 * maps at that moment and then adds it to the query. buildSign also merges commonParams into
 * signParams, so after a build the sign map holds both sets.
 */
package com.didichuxing.tracklib.component.http.kop;

import android.text.TextUtils;
import android.util.Log;

import com.didichuxing.tracklib.config.KopConfig;
import com.didichuxing.tracklib.util.Md5Digest;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class KopBuilder {


    public static final String KEY_APP_KEY = "appKey";
    public static final String KEY_TTID = "ttid";
    public static final String KEY_SIGN = "sign";
    public static final String KEY_APP_VERSION = "appVersion";
    public static final String KEY_API = "api";
    public static final String KEY_OS_VERSION = "osVersion";
    public static final String KEY_HW_ID = "hwId";
    public static final String KEY_API_VERSION = "apiVersion";
    private static final String TAG = "KOPBuilder";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_MOBILE_TYPE =  "mobileType";
    public static final String KEY_OS_TYPE = "osType";
    public static final String KEY_TOKEN = "token";

    /**
     * TreeMap keeps keys in ascending order, so both the query and the sign string follow key
     * order and do not depend on insertion order.
     */
    private Map<String,String> commonParams = new TreeMap<>();
    private Map<String,String> signParams = new TreeMap<>();


    /**
     * 将对象转换成参数
     *
     * @param body 对象
     * @return Map<String,String>
     */
    public static Map<String,String> parseBodyEntryMap(Object body) {
        // Reads only public fields, including inherited ones, because getFields is used. Static
        // fields, names starting with "$" and null values are skipped, and each other value is
        // turned into text with String.valueOf. For example, a public int count = 3 becomes
        // "count" -> "3".
        Map<String, String> bodyMap = new TreeMap<>();
        if (body != null) {
            Field[] bodyFields = body.getClass().getFields();
            for (Field field : bodyFields) {
                field.setAccessible(true);
                if ((field.getModifiers() & Modifier.STATIC) > 0) {
                    continue;
                }
                try {
                    Object val = field.get(body);
                    if (!field.getName().startsWith("$") && val != null) {
                        bodyMap.put(field.getName(), String.valueOf(val));
                    }
                } catch (Exception e) {
                    Log.e(TAG, "parseBodyEntryMap error," + e.getMessage());
                }
            }
        }
        return bodyMap;
    }



    public void putCommonParam(String argKey, String argValue) {
        if (TextUtils.isEmpty(argKey)) {
            Log.e(TAG, "put error, key is null");
            return;
        }
        // A null or empty value is stored as "-1", so no key is ever stored with an empty value;
        // putCommonParam("token", "") stores token=-1.
        String argValueFilter = TextUtils.isEmpty(argValue) ? "-1" : argValue;
        this.commonParams.put(argKey, argValueFilter);
    }


    public void putSignParam(String argKey, String argValue) {
        if (TextUtils.isEmpty(argKey)) {
            Log.e(TAG, "put error, key is null");
            return;
        }
        String argValueFilter = TextUtils.isEmpty(argValue) ? "-1" : argValue;
        this.signParams.put(argKey, argValueFilter);
    }

    public String buildUrl() {
        // With no common parameters it returns "" without signing, which also means the
        // trailing-character cut below always has at least one entry to work on.
        if (commonParams == null || commonParams.isEmpty()) {
            return "";
        }
        // The sign is stored as a common parameter, so it appears in the query at its sorted key
        // position. If signing fails, the "" returned is stored as "-1".
        putCommonParam(KEY_SIGN, buildSign());
        StringBuilder param = new StringBuilder();
        for (Map.Entry<String, String> entry : commonParams.entrySet()) {
            String value = "";
            try {
                // If encoding throws, the value stays empty and the key is still emitted as
                // "key=".
                value = URLEncoder.encode(entry.getValue(), "UTF-8");
            } catch (Exception e) {
                Log.e(TAG, "buildUrl encode error, e = " + e.getMessage());
            }
            param.append(entry.getKey()).append("=").append(value).append("&");
        }
        String url = param.toString();
        // Drops the trailing "&". For example, {a=1, b="x y"} gives "a=1&b=x+y&sign=<md5>".
        return url.substring(0, url.length() - 1);

    }



    public void addBody(Object body) {
        if (body == null) {
            Log.i(TAG, "put error, buildSignMap body is null");
            return;
        }
        Map<String, String> bodyMap = parseBodyEntryMap(body);
        // Body fields overwrite sign parameters that have the same name, and they never reach the
        // query string.
        signParams.putAll(bodyMap);
    }


    // MD5 of secret + sorted key/value pairs + secret
    private String buildSign() {
        // On a duplicate key, the common value replaces the sign value.
        signParams.putAll(commonParams);
        // Keys and values are joined with no separators. With secret S and {a=1, b=2}, the input
        // is "Sa1b2S".
        StringBuilder signStr = new StringBuilder(KopConfig.getSignSecret());
        for (Map.Entry<String, String> entry : signParams.entrySet()) {
            signStr.append(entry.getKey()).append(entry.getValue());
        }
        signStr.append(KopConfig.getSignSecret());
        try {
            return Md5Digest.digest(signStr.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "buildSign md5 error", e);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when hashing throws.
        return "";

    }


}
