/*
 * Describes a resource: MIME type, encoding, body bytes and a hit marker.
 */
package com.didi.onehybrid.business.function.cache.resource

/** A resource answer that can be stored and read back; hitType tells where it came from (2: disk). */
interface ICacheWebResource {
    /**
     * Mutable, so a store can mark the resource after it is created.
     */
    var hitType: Int
    val mimeType: String?
    val encoding: String?
    val bytes: ByteArray
}
