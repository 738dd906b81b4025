/*
 * Receives each fully formatted line that FusionLog builds, one call per line.
 */
package com.didi.onehybrid.util.log

interface FusionLogger {
    fun fusionLog (line: String)
}
