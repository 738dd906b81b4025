/*
 * Reads Apollo toggles: whether a switch is on, one parameter from its experiment, or all of the
 * experiment's params, with defaults when there is no experiment.
 */
package com.didi.speech.res.utils

import com.didichuxing.apollo.sdk.Apollo

import org.json.JSONObject

object SpeechConfigUtil {
    /**
     * 判断Apolo开关是否打开
     */
    fun allow(switchKey: String): Boolean {
        val toggle = Apollo.getToggle(switchKey)
        return toggle.allow()
    }

    /**
     * 获取Apolo内某个字段值
     */
    fun <T : Any> getParam(switchKey: String, key: String, defaultValue: T): T {
        val toggle = Apollo.getToggle(switchKey)
        val exp = toggle.experiment
        if (exp != null) {
            return exp.getParam(key, defaultValue)
        }
        return defaultValue
    }

    /**
     * 获取Apolo开关的参数
     */
    fun getParams(apolloKey: String?): JSONObject? {
        val toggle = Apollo.getToggle(apolloKey)
        val exp = toggle.experiment
        // No experiment gives an empty JSONObject, not null; null comes only when the experiment
        // JSON has no "params" object.
        return if (exp == null) JSONObject() else exp.toJson().optJSONObject("params")
    }
}
