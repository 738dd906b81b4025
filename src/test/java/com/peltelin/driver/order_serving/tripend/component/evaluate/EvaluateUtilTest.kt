/*
 * Checks that EvaluateUtil.handleDriverOmega records an EVENT_EVALUATE_OPTION event whose
 * has_control is 1 for option 1 and 0 for option 3.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.peltelin.driver.order_serving.ServingOmega
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EvaluateUtilTest {

    @Test
    fun optionStateIsTrackedAsOneOrZero() {
        EvaluateUtil.handleDriverOmega(1)
        EvaluateUtil.handleDriverOmega(3)
        // The last two matching events are taken in call order, so older events with the same id
        // do not count.
        val sent = OmegaSDK.getRecordedEvents().filter { it.eventId == ServingOmega.EVENT_EVALUATE_OPTION }
            .takeLast(2).map { it.attrs["has_control"] }
        assertEquals(listOf(1, 0), sent)
    }
}
