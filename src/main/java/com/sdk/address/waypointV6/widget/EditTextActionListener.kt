/*
 * Declares callbacks for a clear action and for drawable visibility changes.
 */
package com.sdk.address.waypointV6.widget

interface EditTextActionListener{


     fun onClear ()

     fun onDrawableVisibleChanged (visible :Boolean)



}
