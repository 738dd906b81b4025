/*
 * Holds a single boolean, read by shouldApply and written by setShouldApply.
 */
package com.didi.sdk.tools.widgets.graystyle.storage

/**
 * Keeps the last grey style flag between starts.
 */
interface GreyStyleFlagStorage {

    fun shouldApply(): Boolean

    fun setShouldApply(apply: Boolean)
}
