/*
 * Checks that SmartCall rejects a config with no view, and that a security call made while no view
 * is set ends the service's processing state. The static view is restored afterwards.
 */
package com.didi.sdk.business.core.smartcall.api.setup

import com.didi.sdk.business.core.smartcall.api.SmartCallBusinessService
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The smart-call setup holder as the security call asks it for the reminder view. */
@RunWith(RobolectricTestRunner::class)
class SmartCallSetupTest {

    @Test
    fun configWithoutViewIsRejectedAndCallWithoutViewEndsProcessing() {
        // An empty build leaves the view unset, and initialize rejects that with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { SmartCall.initialize(SmartCallConfig.build { }) }
        // No public call clears the view another test may have set: clear it for this test only.
        val field = SmartCall::class.java.getDeclaredField("smartView").apply { isAccessible = true }
        // smartView is static, so get and set take null as the instance, and the old value is put
        // back in finally.
        val before = field.get(null)
        field.set(null, null)
        try {
            val service = SmartCallBusinessService.getInstance()
            service.isProcessing = true
            service.onSecurityCall(SecurityCallEntity("ph", 1, "o"))
            // isProcessing was forced to true first, so the false here can only come from
            // onSecurityCall.
            assertFalse(service.isProcessing)
        } finally {
            field.set(null, before)
        }
    }
}
