/*
 * Four @JvmStatic getters, callable from Java without INSTANCE, each look up one string resource
 * through the getAsString extension at call time; nothing is cached.
 */
package com.didi.sdk.foundation.permission

/**
 * The texts of the camera permission's description and denial dialogs.
 */
object PermissionTexts {

    @JvmStatic
    fun cameraRequestTitle(): String = R.string.camera_permission_request_title.getAsString()

    @JvmStatic
    fun cameraRequestContent(): String = R.string.camera_permission_request_content.getAsString()

    @JvmStatic
    fun cameraDeniedTitle(): String = R.string.camera_permission_denied_title.getAsString()

    @JvmStatic
    fun cameraDeniedContent(): String = R.string.camera_permission_denied_content.getAsString()
}
