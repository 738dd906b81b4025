/*
 * Uses the "grey_style" storage, fetched once when the object is built, under its "should_apply"
 * key. Before any write, the flag reads false.
 */
package com.didi.sdk.tools.widgets.graystyle.storage

import com.didi.sdk.business.api.StorageProviderHolder

/**
 * The app's grey style flag, kept in the key-value storage.
 */
class KVGreyStyleFlagStorage : GreyStyleFlagStorage {

    private val storage = StorageProviderHolder.getInstance().getStorage("grey_style")

    override fun shouldApply(): Boolean = storage.getBoolean("should_apply", false)

    override fun setShouldApply(apply: Boolean) = storage.putBoolean("should_apply", apply)
}
