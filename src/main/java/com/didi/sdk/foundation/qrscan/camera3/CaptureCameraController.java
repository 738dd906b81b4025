/*
 * Adapts the QR capture activity to the camera preview's ApplicationInterface. It owns a CaptureUi
 * built in the constructor and forwards preview, draw, focus-movement and capture-state callbacks
 * to it. It also keeps camera id, zoom and focus distance as in-memory preferences. These three
 * values survive activity recreation only if the owner calls saveState with the outgoing bundle
 * and passes that bundle back to the constructor. Most other callbacks are empty or return fixed
 * values; useCamera2 returns false and autofocus returns true.
 */
package com.didi.sdk.foundation.qrscan.camera3;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;
import com.didi.sdk.foundation.qrscan.camera3.preview.ApplicationInterface;
import com.didi.sdk.foundation.qrscan.camera3.ui.CaptureUi;

public class CaptureCameraController implements ApplicationInterface {
	private static final String TAG = "MyApplicationInterface";
	private final CaptureExtendActivity activity;
	private final CaptureUi uiController;

	public CaptureCameraController(CaptureExtendActivity activity, Bundle savedInstanceState) {
		this.activity = activity;
		this.uiController = new CaptureUi(activity);

		// A null bundle means a fresh start, so the zero defaults stay. Keys missing from a
		// non-null bundle also fall back to zero.
		if (savedInstanceState != null) {
			cameraId = savedInstanceState.getInt("cameraId", 0);
			zoomFactor = savedInstanceState.getInt("zoom_factor", 0);
			focusDistance = savedInstanceState.getFloat("focus_distance", 0.0f);
		}
	}

	/**
	 * Uses the same keys the constructor reads back; renaming a key on only one side makes the
	 * restored value silently become zero.
	 */
	public void saveState(Bundle state) {
		state.putInt("cameraId", cameraId);
		state.putInt("zoom_factor", zoomFactor);
		state.putFloat("focus_distance", focusDistance);
	}

	public void releaseUi() {
		if (uiController != null) {
			uiController.destroy();
		}
	}

	public CaptureUi getUiController() {
		return this.uiController;
	}


	/**
	 * Field initializers run before the constructor body, so the values restored from the bundle
	 * are not reset to zero, even though these fields are declared below the constructor.
	 */
	private int cameraId = 0;

	private int zoomFactor = 0;

	private float focusDistance = 0.0f;
	private boolean flashEnabled;

	@Override
	public boolean useCamera2() {
		return false;
	}

	@Override
	public boolean isAutoFocusEnabled() {
		return true;
	}

	@Override
	public void updateCaptureState(boolean enabled) {
		uiController.setCaptureState(enabled);
	}

	@Override
	public void onContinuousFocusMove(boolean continuous_focus_moving, boolean is_clear) {
		// Turns the flash off once focus stops moving, but only while flashEnabled is set. The UI
		// is told about the focus movement in every case.
		if (!continuous_focus_moving && flashEnabled) {
			activity.setFlashEnabled(false);
			flashEnabled = false;
		}
		uiController.onContinuousFocusMove(continuous_focus_moving);
	}

	@Override
	public void onPreviewStarted() {
		uiController.layoutUi();
	}

	@Override
	public void setCameraIdPref(int value) {
		this.cameraId = value;
	}

	@Override
	public void setZoomPref(int value) {
		this.zoomFactor = value;
	}

	@Override
	public String getExposurePref() {
		// Exposure is reported as the fixed string "0", and setExposureTimePref ignores its
		// argument, so exposure settings are never kept.
		return "0";
	}

	@Override
	public void touchEvent(MotionEvent event) {
	}

	@Override
	public void onDrawPreview(Canvas canvas) {
		uiController.onDrawPreview(canvas);
	}

	@Override
	public void cameraSetup() {
		// Both camera setup and preview start run layoutUi, so the UI is laid out again at each
		// stage.
		uiController.layoutUi();
	}

	@Override
	public void onFailedStartPreview() {

	}

	@Override
	public void setFocusDistancePref(float distance) {
		this.focusDistance = distance;
	}

	@Override
	public Context getContext() {
		return this.activity;
	}

	@Override
	public void onVideoModeChanged(boolean is_video) {
	}

	@Override
	public String getExposureLabel(boolean is_expo) {
		return "";
	}

	@Override
	public void onCameraError() {
	}

	@Override
	public void onPictureCompleted() {
	}

	@Override
	public void setExposureTimePref(int exposure_time) {
	}

	@Override
	public boolean isTestAlwaysFocus() {
		return false;
	}

	@Override
	public void showToast(String toast, boolean show_icon) {
	}

	@Override
	public Pair<Integer, Integer> getResolutionPref() {
		return null;
	}

	@Override
	public void onPhotoError() {

	}

	@Override
	public int getCameraIdPref() {
		return this.cameraId;
	}

	@Override
	public float getFocusDistancePref() {
		return this.focusDistance;
	}
}
