/*
 * The callback contract between the camera preview code and the app. Getters supply the
 * preferences the preview needs, setters store the values it chooses, and the remaining methods
 * report preview, focus, capture and error events.
 */
package com.didi.sdk.foundation.qrscan.camera3.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.MotionEvent;

/**
 * What the camera preview asks of the app: preferences (camera id, zoom, focus, exposure), and the
 * preview, focus and error events it reports.
 */
public interface ApplicationInterface {

    boolean useCamera2();

    boolean isAutoFocusEnabled();

    /**
     * CaptureExtendActivity calls this with true for every preview frame it receives.
     */
    void updateCaptureState(boolean enabled);

    /**
     * CaptureExtendActivity forwards autofocus movement here with isClear false.
     */
    void onContinuousFocusMove(boolean moving, boolean isClear);

    void onPreviewStarted();

    void setCameraIdPref(int cameraId);

    void setZoomPref(int zoom);

    String getExposurePref();

    void touchEvent(MotionEvent event);

    void onDrawPreview(Canvas canvas);

    void cameraSetup();

    void onFailedStartPreview();

    void setFocusDistancePref(float distance);

    Context getContext();

    void onVideoModeChanged(boolean isVideo);

    String getExposureLabel(boolean isExpo);

    void onCameraError();

    void onPictureCompleted();

    void setExposureTimePref(int exposureTime);

    boolean isTestAlwaysFocus();

    void showToast(String toast, boolean showIcon);

    Pair<Integer, Integer> getResolutionPref();

    void onPhotoError();

    /**
     * CaptureExtendActivity opens the old Camera API at this id.
     */
    int getCameraIdPref();

    float getFocusDistancePref();
}
