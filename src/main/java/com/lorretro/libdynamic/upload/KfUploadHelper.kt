/*
 * Wires an upload listener to activity changes: the observer given to ActivityLifecycleManager
 * forwards each change and turns the background flag into the listener's foreground flag.
 */
package com.lorretro.libdynamic.upload

import android.app.Application
import android.util.SparseArray
import com.lorretro.libdynamic.utils.ActivityLifecycleManager
import com.lorretro.libdynamic.utils.OnBackgroundObserver

/** Tells an upload listener of foreground/background changes. */
object KfUploadHelper {

    fun setUploadListener(application: Application, listener: UploadListener) {
        ActivityLifecycleManager.init(application, object : OnBackgroundObserver {
            // background true arrives as isForeground false, and the reverse.
            override fun onActivityChanged(stack: SparseArray<String>, background: Boolean) =
                listener.onActivityChanged(stack, !background)
        })
    }
}
