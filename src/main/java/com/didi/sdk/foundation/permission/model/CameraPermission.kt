/*
 * Handles the camera permission for three scenes: taking a picture from H5, scanning a code and
 * face verification. Each scene is a nested Permission object asking only for CAMERA, and its
 * checker class points back to this shared singleton. The overrides here supply the request
 * explanation, the handling of a grant and the handling of a denial. The getOn methods hand out a
 * new scene object on each call; the scenes differ only in request code and in whether they are
 * compulsive.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionTracker
import com.didi.sdk.foundation.permission.PermissionTexts
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.ResUtil

class CameraPermission : AbsPermission(), PermissionServiceProvider.CameraPermission {

    companion object {

        const val SCENE_H5_TAKE_PIC = 0

        const val SCENE_FACE_VERITY = 1

        const val SCENE_SCAN_CODE = 2

        /**
         * By default lazy initializes under a lock, so every caller of get receives the same
         * instance.
         */
        private val instance: CameraPermission by lazy { CameraPermission() }

        @JvmStatic
        fun get(): CameraPermission = instance
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showRequestDesc(
            activity,
            PermissionTexts.cameraRequestTitle(),
            PermissionTexts.cameraRequestContent()
        )
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // The grant is recorded before the caller is told, so it is tracked even when callback is
        // null.
        PermissionTracker.getInstance().trackGranted(
            1,
            permission
        )
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // The denial is recorded before the dialog appears, whatever the user then chooses.
        PermissionTracker.getInstance().trackDenied(1, permission)
        // The first button reports onCancel. The second calls requestPermission again with the
        // same activity, permission and callback, so a user who keeps denying can reach this
        // dialog repeatedly.
        showDialog(
            activity,
            PermissionTexts.cameraDeniedTitle(),
            PermissionTexts.cameraDeniedContent(),
            ResUtil.getString(R.string.not_open),
            Runnable { callback?.onCancel(permission) },
            ResUtil.getString(R.string.go_open),
            Runnable { requestPermission(activity, permission, callback) }
        )
    }

    /**
     * None of the scene classes has fields, so each new object returned here behaves the same as
     * any other.
     */
    override fun getOnH5TakePic(): PermissionServiceProvider.Permission {
        return H5TakePicPermission()
    }

    override fun getOnScanCode(): PermissionServiceProvider.Permission {
        return ScanCodePermission()
    }

    override fun getOnFaceVerify(): PermissionServiceProvider.Permission {
        return FaceVerifyPermission()
    }

    /**
     * 对应SCENE_H5_TAKE_PIC
     */
    class H5TakePicPermission : PermissionServiceProvider.Permission {
        override fun getString(): Array<String> {
            return arrayOf(Manifest.permission.CAMERA)
        }

        override fun getCheckerClz(): Class<CameraPermission> {
            return CameraPermission::class.java
        }

        /**
         * The request code is the scene constant, 0 here, while getScene returns 3 for all three
         * scenes. Only the request code and isCompulsive tell the scenes apart.
         */
        override fun getRequestCode(): Int {
            return SCENE_H5_TAKE_PIC
        }

        override fun getScene(): Int {
            return 3
        }

        override fun getDesc(): String {
            return "相机"
        }

        /**
         * The H5 and scan-code scenes return true; the face-verify scene alone returns false.
         */
        override fun isCompulsive(): Boolean {
            return true
        }

        override fun checkOnPageStarted(): Boolean {
            return false
        }
    }

    /**
     * 对应SCENE_SCAN_CODE
     */
    class ScanCodePermission : PermissionServiceProvider.Permission {
        override fun getString(): Array<String> {
            return arrayOf(Manifest.permission.CAMERA)
        }

        override fun getCheckerClz(): Class<CameraPermission> {
            return CameraPermission::class.java
        }

        override fun getRequestCode(): Int {
            // Scan code uses request code 2.
            return SCENE_SCAN_CODE
        }

        override fun getScene(): Int {
            return 3
        }

        override fun getDesc(): String {
            return "相机"
        }

        override fun isCompulsive(): Boolean {
            return true
        }

        override fun checkOnPageStarted(): Boolean {
            return false
        }
    }

    /**
     * 对应SCENE_FACE_VERITY
     */
    class FaceVerifyPermission : PermissionServiceProvider.Permission {
        override fun getString(): Array<String> {
            return arrayOf(Manifest.permission.CAMERA)
        }

        override fun getCheckerClz(): Class<CameraPermission> {
            return CameraPermission::class.java
        }

        override fun getRequestCode(): Int {
            // Face verify uses request code 1.
            return SCENE_FACE_VERITY
        }

        override fun getScene(): Int {
            return 3
        }

        override fun getDesc(): String {
            return "相机"
        }

        override fun isCompulsive(): Boolean {
            // This is the only scene marked not compulsive.
            return false
        }

        override fun checkOnPageStarted(): Boolean {
            return false
        }
    }
}
