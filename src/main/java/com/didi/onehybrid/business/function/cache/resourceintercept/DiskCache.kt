/*
 * Stores resources under the app cache dir, one file per key in a fusion_cache folder. get reads
 * the fields back in the order put writes them.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.business.function.cache.resource.CacheWebResource
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.sdk.business.api.ContextProviderService
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File

/** Resources stored as files under the app cache dir, one per key: mime type, encoding, then the bytes. */
object DiskCache {

    /**
     * The key is used as the file name unchanged, so it must be a valid name, such as the hex MD5
     * key CacheChainInterceptor builds.
     */
    private fun file(key: String): File =
        File(File(ContextProviderService.getInstance().appContext.cacheDir, "fusion_cache"), key)

    fun get(key: String): ICacheWebResource? {
        val f = file(key)
        // A key never stored reads as a miss.
        if (!f.isFile) return null
        DataInputStream(f.inputStream().buffered()).use {
            // readUTF reads the length-prefixed form writeUTF writes.
            val mime = it.readUTF()
            val encoding = it.readUTF()
            // Empty strings written for null fields turn back into null, readBytes takes the rest
            // of the file as the body, and hitType starts at 0.
            return CacheWebResource(mime.ifEmpty { null }, encoding.ifEmpty { null }, it.readBytes())
        }
    }

    fun put(key: String?, res: ICacheWebResource) {
        // A null or empty key stores nothing.
        if (key.isNullOrEmpty()) return
        val f = file(key)
        // Creates fusion_cache on the first write.
        f.parentFile?.mkdirs()
        DataOutputStream(f.outputStream().buffered()).use {
            it.writeUTF(res.mimeType ?: "")
            it.writeUTF(res.encoding ?: "")
            // Replaces any earlier file stored under the key.
            it.write(res.bytes)
        }
    }
}
