/*
 * Gson fills this from a car-circle answer; absent fields keep 0 and null.
 */
package com.didi.sdk.keyreport.userexp.entry

/** Answer of a key-report call (Gson): error number and data. */
class ExpPostCommentEntry {
    var errno: Int = 0
    var data: Map<String, Any?>? = null
}
