/*
 * Checks that getCompatAllocationByteCount reports four bytes per pixel for an ARGB_8888 bitmap
 * built under Robolectric.
 */
package com.didi.aoe.extensions.support.util

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AoeTest {

    @Test
    fun bitmapMemorySizeIsFourBytesPerArgbPixel() {
        val bitmap = Bitmap.createBitmap(12, 10, Bitmap.Config.ARGB_8888)
        // 12 × 10 pixels × 4 bytes = 480.
        assertEquals(480, bitmap.getCompatAllocationByteCount())
    }
}
