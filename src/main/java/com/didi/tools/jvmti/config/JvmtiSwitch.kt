package com.didi.tools.jvmti.config

import com.didichuxing.apollo.sdk.hundredthirtyninelbytxzhrj_2

/**
 * The JVMTI agent's remote switch: the toggle "jvmti_switch", off when absent; its param
 * "blocked_list" is a comma-separated list of blocked values, empty when absent.
 */
object JvmtiSwitch {

    private const val TOGGLE = "jvmti_switch"

    fun isEnabled(): Boolean = hundredthirtyninelbytxzhrj_2.hundredthirtyninelbytxzhrj(TOGGLE, false).hundredthirtyninepbvfkchq()

    fun blockedList(): Collection<String> {
        val toggle = hundredthirtyninelbytxzhrj_2.hundredthirtyninelbytxzhrj(TOGGLE, false)
        val list = toggle.hundredthirtyninebqjduuu().hundredthirtyninelbytxzhrj("blocked_list", "")
        return list.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }
}
