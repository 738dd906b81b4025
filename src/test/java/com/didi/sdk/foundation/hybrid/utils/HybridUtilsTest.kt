/*
 * Checks that copying a JSON object with one pair returns a modified copy, and that the
 * risk-parameter toggles update the stored flags while the in-memory flag keeps the value it first
 * read.
 */
package com.didi.sdk.foundation.hybrid.utils

import com.didi.sdk.business.api.StorageProviderHolder
import com.peltelin.driver.TestToggles
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HybridUtilsTest {

    @Test
    fun copyPutsOrRemovesOneKey() {
        val src = JSONObject("""{"a":1,"b":"x"}""")
        // The original is left untouched. The next line copies the same src and gets no "c", and
        // the expected string shows that keys keep their insertion order.
        assertEquals("""{"a":1,"b":"x","c":true}""", JsonUtil.toJsonString(JsonUtil.copyFrom(src, "c" to true)))
        assertEquals("""{"a":1}""", JsonUtil.copyFrom(src, "b" to null).toString())
        // JSONObject rejects NaN, and copyFrom reports that as null instead of throwing.
        assertNull(JsonUtil.copyFrom(src, "n" to Double.NaN))
        assertNull(JsonUtil.toJsonString(null))
    }

    @Test
    fun riskFlagsAreReadOnceAndToggleChangesStored() {
        val h5 = StorageProviderHolder.getProvider().getStorage("h5_risk_param_control")
        h5.putBoolean("H5_RISK_PARAM", true)
        assertTrue(RiskParamsControlApollo.h5RiskParamControl)
        TestToggles.set("""{"hhdriver_h5_risk_params_control": {"allow": false},
            "hhdriver_request_risk_params_control": {"allow": true}}""")
        try {
            assertFalse(h5.getBoolean("H5_RISK_PARAM", true))
            assertTrue(StorageProviderHolder.getProvider().getStorage("api_risk_param_control").getBoolean("API_RISK_PARAM", false))
            // Still true although storage now holds false, because the property is not read from
            // storage again.
            assertTrue(RiskParamsControlApollo.h5RiskParamControl)
        } finally {
            TestToggles.clear()
        }
    }
}
