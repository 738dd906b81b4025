/*
 * Filters header or parameter maps by key for URLs that the configured privacy remover matches,
 * with separate URL and key checks for headers and for parameters. On every skip path both
 * functions return the caller's own map object, but they return a new map when filtering.
 */
package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.foundation.net.NetRequestManager

/**
 * 隐私字段移除：
 *  1. 总开关关闭 -> 原样返回
 *  2. 未配置规则或 URL 未命中规则 -> 原样返回
 *  3. 命中规则 -> 返回移除了规则指定 key 的新 map
 */
fun removePrivacyHeader(map: MutableMap<String, Any?>?, url: String): Map<String, Any?>? {
    if (map == null) return map
    if (!NetRequestManager.get().isEnabled()) return map
    val manager = NetRequestManager.get()
    val remover = manager.getConfig()?.privacyRemover
    if (remover == null || !remover.matchesHeaderUrl(url)) return map
    // Kept entries stay in their original iteration order, and the input map is never modified.
    val filtered = mutableMapOf<String, Any?>()
    map.forEach { (k, v) ->
        if (!remover.shouldRemoveHeader(k, url)) {
            filtered[k] = v
        }
    }
    return filtered
}
fun removePrivacyParam(map: MutableMap<String, Any?>?, url: String): Map<String, Any?>? {
    if (map == null) return map
    if (!NetRequestManager.get().isEnabled()) return map
    val manager = NetRequestManager.get()
    val remover = manager.getConfig()?.privacyRemover
    if (remover == null ||  !remover.matchesParamUrl(url)) return map
    val filtered = mutableMapOf<String, Any?>()
    map.forEach { (k, v) ->
        if (!remover.shouldRemoveParam(k, url)) {
            filtered[k] = v
        }
    }
    return filtered
}
