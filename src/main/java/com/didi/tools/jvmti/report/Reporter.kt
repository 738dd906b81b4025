/*
 * Declares the one hook for sending a keyed map of event data.
 */
package com.didi.tools.jvmti.report

interface Reporter {
    fun report(key:String, info: Map<String, Any>)
}
