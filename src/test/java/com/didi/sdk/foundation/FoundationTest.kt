package com.didi.sdk.foundation

import com.didi.sdk.foundation.storage.core.config.StorageConfig
import com.didi.sdk.foundation.storage.log.LogHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    @Test
    fun logHelperRoutesToBusinessLoggerOrDebugLogcat() {
        LogHelper.logDebug("T", "to business", false)
        LogHelper.logDebug("T", "system, debug off", true)
        StorageConfig.getInstance().setDebugEnabled(true)
        LogHelper.logError("T", "system, debug on", null, true)
        StorageConfig.getInstance().setDebugEnabled(false)
        val lines = ShadowLog.getLogs().map { "${it.tag}|${it.msg}" }
        assertEquals(listOf("Business|T to business", "T|system, debug on"), lines.filter { "business" in it || "system" in it })
    }
}
