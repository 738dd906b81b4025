/*
 * Points the Apollo toggle reader at a JSON file through the apollo.settings system property and
 * reloads it; clear drops the property and reloads again.
 */
package com.peltelin.driver

import com.didichuxing.apollo.sdk.Apollo
import java.io.File

/** Sets the toggle stand-in's settings for a test; [clear] goes back to the class-path defaults. */
object TestToggles {

    @JvmStatic
    fun set(json: String) {
        // The temp file is deleted only when the JVM exits, so its path stays readable for every
        // reload until then.
        val f = File.createTempFile("apollo", ".json").apply { writeText(json); deleteOnExit() }
        System.setProperty("apollo.settings", f.path)
        Apollo.reload()
    }

    @JvmStatic
    fun clear() {
        System.clearProperty("apollo.settings")
        Apollo.reload()
    }
}
