/*
 * Receives activity changes from KfUploadHelper, which passes the inverse of the background flag
 * as isForeground.
 */
package com.lorretro.libdynamic.upload

import android.util.SparseArray

/** Told each activity change, with whether the app is in the foreground. */
interface UploadListener {
    fun onActivityChanged(stack: SparseArray<String>, isForeground: Boolean)
}
