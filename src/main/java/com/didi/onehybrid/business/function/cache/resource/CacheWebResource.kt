package com.didi.onehybrid.business.function.cache.resource

/** A resource held in memory; hitType 0 until a store marks it. */
class CacheWebResource(
    override val mimeType: String?,
    override val encoding: String?,
    override val bytes: ByteArray,
    override var hitType: Int = 0
) : ICacheWebResource
