/*
 * Counts requests per URL in two maps; a URL's first record sets its count to 1.
 */
package com.didi.onehybrid.devmode

/** Counts, per URL, the resource requests the cache answered (hits) and left to the web view (misses). */
class FusionRuntimeInfo {
    val hits = HashMap<String, Int>()
    val misses = HashMap<String, Int>()

    /**
     * Synchronized on the instance, so concurrent records of one URL are not lost; for example,
     * two hits on a new URL give 2.
     */
    @Synchronized
    fun recordHit(url: String) {
        hits[url] = (hits[url] ?: 0) + 1
    }

    @Synchronized
    fun recordMiss(url: String) {
        misses[url] = (misses[url] ?: 0) + 1
    }
}
