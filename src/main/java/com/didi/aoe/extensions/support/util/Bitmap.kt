package com.didi.aoe.extensions.support.util

import android.graphics.Bitmap
import android.os.Build

/**
 * Calculated bitmap ram occupancy
 * In Android Os 4.4 call [Bitmap.getAllocationByteCount] instead of [Bitmap.getByteCount]
 */


fun Bitmap.getCompatAllocationByteCount() = with(this) {
    // allocationByteCount exists only from API 19 (KITKAT); older releases fall back to byteCount.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        allocationByteCount
    } else {
        byteCount
    }
}
