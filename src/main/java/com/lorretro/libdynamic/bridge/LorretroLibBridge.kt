/*
 * Native handler registered as "KFHummerBridge". onInvoke reads DynamicBridge.bridgeDelegate on
 * each call, matches the method name, pulls the arguments by position and returns the delegate's
 * result to JS.
 */
package com.lorretro.libdynamic.bridge

import com.didi.hummer.context.HummerContext
import com.didi.hummer.context.HummerInvoker

/** Native side of JS 'KFHummerBridge': each static call goes to the app's bridge delegate. */
class LorretroLibBridge : HummerInvoker {

    override fun getName() = "KFHummerBridge"

    @Suppress("UNCHECKED_CAST")
    override fun onInvoke(context: HummerContext, objId: Long, method: String, params: Array<Any?>): Any? {
        // Read per call, so a delegate set after registration is still used; with none set, every
        // call returns null.
        val d = DynamicBridge.bridgeDelegate ?: return null
        // A missing position yields null instead of throwing. text() also turns non-strings into
        // null, so getApolloStringParam with ["a", 5] passes ("a", null, null).
        fun arg(i: Int) = params.getOrNull(i)
        fun text(i: Int) = arg(i) as? String
        // Delegate methods that return nothing give Unit, and takeUnless turns Unit into null. JS
        // therefore sees null for those methods and for unknown names.
        return when (method) {
            "getUserInfo" -> d.getUserInfo()
            "getSystemInfo" -> d.getSystemInfo()
            "onOpenAddressBook" -> d.onOpenAddressBook(arg(0))
            "startWebActivity" -> d.startWebActivity(text(0))
            "onToastShow" -> d.onToastShow(text(0))
            "onHandleScheme" -> d.onHandleScheme(text(0))
            "getApolloStringParam" -> d.getApolloStringParam(text(0), text(1), text(2))
            "getApollo" -> d.getApollo(text(0))
            "onShareMiniProgram" -> d.onShareMiniProgram(arg(0))
            "onShareMoments" -> d.onShareMoments(arg(0))
            "onTripShare" -> d.onTripShare(arg(0))
            "onEventTrack" -> d.onEventTrack(text(0), arg(1) as? Map<String, Any?>)
            else -> null
        }.takeUnless { it == Unit }
    }
}
