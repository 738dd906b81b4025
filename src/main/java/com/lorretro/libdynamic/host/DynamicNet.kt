/*
 * Process-wide host set that keeps insertion order and drops repeats, so adding "a", "b", "a"
 * leaves [a, b].
 */
package com.lorretro.libdynamic.host

/** The hosts the dynamic module talks to. */
object DynamicNet {

    val hosts: MutableSet<String> = linkedSetOf()

    /** Keeps the host; null is skipped. */
    fun addHost(host: String?) {
        host?.let { hosts.add(it) }
    }
}
