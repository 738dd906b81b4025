/*
 * Registers the Hummer pieces Casper needs: the navigation module script in the Hummer context, if
 * one exists, and HummerRenderEngine under the default engine name.
 */
package com.didi.casper.hummermodule

import android.util.Log
import com.didi.casper.core.CACasperManager
import com.didi.casper.core.engine.CasperSdkEngine
import com.didi.hummer.script.NavigationModuleScript
import com.lorretro.libdynamic.hummer.init.HummerInitHelper

/** Joins Hummer to Casper: the navigation module in the app's Hummer context and the Hummer render engine. */
class HummerModule {

    fun register() {
        // Skipped when HummerInitHelper has no context yet; the engine below is registered either
        // way.
        HummerInitHelper.context?.let { NavigationModuleScript.register(it) }
        // Registers the class, not an instance; HummerRenderEngine has a no-arg constructor.
        CasperSdkEngine.registerRenderEngine(CACasperManager.DEFAULT_ENGINE, HummerRenderEngine::class.java)
        Log.i("Casper", "render engine ${CACasperManager.DEFAULT_ENGINE} registered")
    }
}
