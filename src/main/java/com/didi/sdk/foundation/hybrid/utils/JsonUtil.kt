/*
 * Null-tolerant JSON helpers: one builds a shallow copy of an object with one extra entry, and the
 * other stringifies an object that may be null.
 */
package com.didi.sdk.foundation.hybrid.utils

import kotlin.jvm.JvmStatic
import org.json.JSONObject

class JsonUtil {
    companion object {
        /**
         * 复制[src]并追加[extras]，失败时返回null
         */
        @JvmStatic
        fun copyFrom(src: JSONObject?, extras: Pair<String, Any?>): JSONObject? {
            return try {
                JSONObject().apply {
                    src?.keys()?.forEach {
                        // Keys whose value is null are skipped, and a null src copies nothing.
                        put(it, src.opt(it) ?: return@forEach)
                    }
                    // Put after the copy, so it overwrites a same-named key; any failure, such as
                    // a non-finite number, makes the method return null.
                    put(extras.first, extras.second)
                }
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * [json]为空安全
         */
        @JvmStatic
        fun toJsonString(json: JSONObject?): String? {
            return json?.toString()
        }
    }
}
