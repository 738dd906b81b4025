/*
 * Reads the agent's remote toggle anew on every call; nothing is cached here.
 */
package com.didi.tools.jvmti.config

import com.didichuxing.apollo.sdk.Apollo

/**
 * The JVMTI agent's remote switch: the toggle "jvmti_switch", off when absent; its param
 * "blocked_list" is a comma-separated list of blocked values, empty when absent.
 */
object JvmtiSwitch {

    private const val TOGGLE = "jvmti_switch"

    fun isEnabled(): Boolean = Apollo.getToggle(TOGGLE, false).allow()

    fun blockedList(): Collection<String> {
        val toggle = Apollo.getToggle(TOGGLE, false)
        val list = toggle.experiment.getParam("blocked_list", "")
        // Splits on commas, trims, and drops blanks. For example, " a, ,b " gives [a, b], and an
        // absent param gives an empty list.
        return list.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }
}
