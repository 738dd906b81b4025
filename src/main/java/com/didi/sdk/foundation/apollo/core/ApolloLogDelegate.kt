/*
 * Reports Apollo experiments whose parameters look unset. Each saved log is checked off the
 * calling thread, and if its experiment has a zero or empty parameter, one tracking event is sent
 * for that experiment name. savedApollo remembers the names already reported. Error logs are
 * dropped.
 */
package com.didi.sdk.foundation.apollo.core

import com.didi.sdk.business.api.Tracker
import com.didi.sdk.tools.utils.ThreadUtils
import com.didichuxing.apollo.sdk.Experiment
import com.didichuxing.apollo.sdk.log.ApolloErrorLog
import com.didichuxing.apollo.sdk.log.ApolloLog
import com.didichuxing.apollo.sdk.log.ILogDelegate
import java.util.concurrent.CopyOnWriteArraySet

class ApolloLogDelegate : ILogDelegate {

    /**
     * Holds the names already reported; it is a concurrent set because saveLog reads and writes it
     * inside runAsync blocks.
     */
    private val savedApollo = CopyOnWriteArraySet<String>()

    override fun saveLog(apollo: ApolloLog?) {
        ThreadUtils.runAsync {
            if (apollo != null) {
                // 如果apollo实验需要传参且参数为空，那么请求属于无效实验，需要打点
                val hasParam = savedApollo.contains(apollo.name)
                val apolloValue = apollo.toggle?.experiment
                var invalid = false
                var invalidParam = ""
                if (!hasParam && apolloValue is Experiment && apolloValue.mParamMap != null) {
                    for ((key, value) in apolloValue.mParamMap) {
                        // Only Int 0, Double 0.0 and the empty String count as invalid. The loop
                        // has no break, so invalidParam ends as the last such key visited.
                        if ((value is Int && value == 0) || (value is Double && value == 0.0) || (value is String && value == "")) {
                            invalid = true
                            invalidParam = key
                        }
                    }
                }
                if (!hasParam && invalid) {
                    Tracker.getInstance().track("hh_apollo_invalid_param_en",
                            mapOf("invalid_param" to invalidParam,
                                    "name" to apollo.name,
                                    "test_key" to apollo.testKey))
                    // Recording the name makes hasParam true next time, so later logs for this
                    // experiment skip both the scan and the event.
                    savedApollo.add(apollo.name)
                }
            }
        }
    }

    override fun saveErrorLog(errorLog: ApolloErrorLog?) {
    }
}
