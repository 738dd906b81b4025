/*
 * Gson fills both fields; absent ones keep errno 0 and null data.
 */
package com.didi.sdk.keyreport.unity.fromserver

/** Answer of the event-vote detail call (Gson): error number and data. */
class EventVoteDetail {
    var errno: Int = 0
    var data: Map<String, Any?>? = null
}
