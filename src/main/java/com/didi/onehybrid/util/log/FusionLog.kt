/*
 * Builds each log line as a fixed prefix, the tag, " : " and the message, and passes it to
 * whichever FusionLogger init stored last.
 */
package com.didi.onehybrid.util.log

object FusionLog {

    private var fusionLogger: FusionLogger? = null

    fun init(fusionLogger: FusionLogger) {
        this.fusionLogger = fusionLogger
    }

    @JvmStatic
    fun log(tag: String = "", message: String = "") {
        logInternal(tag, message)
    }

    @JvmStatic
    fun log(message: String = "") {
        logInternal("", message)
    }

    private fun logInternal(tag: String = "", message: String = "") {
        val sb = StringBuilder()
        sb.apply {
            append("[ Fusion ] ")
            append(tag)
            append(" : ")
            append(message)

            // Before init runs, the line is built and then dropped.
            fusionLogger?.fusionLog(toString())
            clear()
        }

    }
}
