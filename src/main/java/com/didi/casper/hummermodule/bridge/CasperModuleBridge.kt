/*
 * Implements the native half of the JS navigation module: each call is dispatched on its method
 * name with its first param. Navigation calls go to the activity navigation handler; bar, title,
 * back button and result calls are stored in this bridge's fields.
 */
package com.didi.casper.hummermodule.bridge

import android.app.Activity
import com.didi.casper.core.activity.getCasperActivityNavigation
import com.didi.hummer.context.HummerContext
import com.didi.hummer.context.HummerInvoker

/**
 * Native side of JS 'CAHummerNavigationModule': navigation calls go to the registered activity
 * navigation handler; bar and title calls keep their values for the page.
 */
class CasperModuleBridge : HummerInvoker {

    var title: String? = null
    var navigationBarHidden: Boolean = false
    var separatorHidden: Boolean = false
    var navigationBarBackgroundColor: String? = null
    var backButton: Any? = null
    var resultData: Any? = null

    /**
     * JS calls reach this bridge under this name.
     */
    override fun getName() = "CAHummerNavigationModule"

    /**
     * The map casts check only that the param is a Map, not its key or value types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onInvoke(context: HummerContext, objId: Long, method: String, params: Array<Any?>): Any? {
        // Null when the Hummer context was not built on an activity; the handler then receives
        // null.
        val activity = context.context as? Activity
        val arg = params.getOrNull(0)
        // Looked up on every call; with no handler, navigation calls do nothing and
        // fetchRootPageInfo returns null.
        val navigation = getCasperActivityNavigation()
        // Unknown methods are ignored. A param of the wrong type stores null, and the hidden flags
        // are true only for a Boolean true, so the string "true" gives false.
        when (method) {
            "push" -> navigation?.push(activity, arg as? Map<String, Any?>)
            "pop" -> navigation?.pop(activity, arg as? Map<String, Any?>)
            "popToRoot" -> navigation?.popToRoot(activity, arg as? Map<String, Any?>)
            "setStatusBarStyle" -> navigation?.setStatusBarStyle(activity, arg as? String)
            "fetchRootPageInfo" -> return navigation?.queryInfoForActivity(activity)
            "setResultData" -> resultData = arg
            "setTitle" -> title = arg as? String
            "setNavigationBarHidden" -> navigationBarHidden = arg == true
            "setSeparatorSingleLineHidden" -> separatorHidden = arg == true
            "setNavigationBarBackgroundColor" -> navigationBarBackgroundColor = arg as? String
            "setBackButton" -> backButton = arg
        }
        // Only fetchRootPageInfo hands a value back to JS.
        return null
    }
}
