/*
 * The app supplies everything the dynamic pages' bridge needs here. For each JS call,
 * LorretroLibBridge calls the method with the same name, and the arguments may be null or of
 * another type.
 */
package com.lorretro.libdynamic.bridge

/** What the app does for the JS bridge 'KFHummerBridge'. */
interface BridgeDelegate {
    fun getUserInfo(): Map<String, Any?>
    fun getSystemInfo(): Map<String, Any?>
    fun onOpenAddressBook(params: Any?)
    fun startWebActivity(url: String?)
    fun onToastShow(message: String?)
    fun onHandleScheme(scheme: String?)
    fun getApolloStringParam(name: String?, key: String?, default: String?): String?
    fun getApollo(name: String?): Boolean
    fun onShareMiniProgram(params: Any?)
    fun onShareMoments(params: Any?)
    fun onTripShare(params: Any?)
    fun onEventTrack(eventId: String?, params: Map<String, Any?>?)
}
