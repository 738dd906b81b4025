/*
 * Builds the app's HummerContext from the config. The bridge script and the hummerx components are
 * registered on a fresh context first, and only then is it stored in context, so context never
 * holds one without them.
 */
package com.lorretro.libdynamic.hummer.init

import android.content.Context
import android.util.Log
import com.didi.hummer.context.HummerContext
import com.didi.hummer.script.DynamicBridgeScript
import com.didi.hummer.register.HummerxRegister
import com.lorretro.libdynamic.KfDynamicConfig

/** Makes the app's Hummer context with the app bridge and the hummerx components. */
object HummerInitHelper {

    /** The context made at start; null before. */
    var context: HummerContext? = null
        private set

    @JvmStatic
    fun init(config: KfDynamicConfig) {
        // Needs a non-null application: with null, this cast throws and context keeps its old
        // value.
        val hummer = HummerContext(config.application as Context)
        DynamicBridgeScript.register(hummer)
        HummerxRegister.registerComponents(hummer)
        context = hummer
        Log.i("Hummer", "context ready, host ${config.hummerConfig?.hummerHost}")
    }
}
