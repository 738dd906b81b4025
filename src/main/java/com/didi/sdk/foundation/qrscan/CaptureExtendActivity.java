package com.didi.sdk.foundation.qrscan;

import android.app.Activity;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.didi.sdk.foundation.qrscan.camera3.CaptureCameraController;
import com.didi.sdk.foundation.qrscan.camera3.PreviewFrameHandler;

import java.io.IOException;

/**
 * The QR scan screen: the camera preview under the scan-frame overlay. Preview frames come one at a
 * time through PreviewFrameHandler to this screen's Handler, which re-arms it after each frame.
 */
public class CaptureExtendActivity extends Activity implements SurfaceHolder.Callback {

    /**
     * The Message.what that the frame handler is armed with and that handleMessage looks for.
     */
    private static final int MSG_FRAME = 1;

    private CaptureCameraController controller;
    private Camera camera;
    private View overlay;
    /**
     * Holds only the newest frame, overwritten on each delivery and exposed through lastFrame().
     */
    private byte[] lastFrame;
    private final PreviewFrameHandler frameHandler = new PreviewFrameHandler();
    /**
     * Runs on the main looper, so onFrame may touch the controller and invalidate the overlay
     * directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_FRAME) {
                onFrame((byte[]) msg.obj);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved bundle goes to the controller, which writes its state back through saveState
        // in onSaveInstanceState.
        controller = new CaptureCameraController(this, savedInstanceState);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        // Drawing is delegated to the controller, so the overlay only changes when invalidate() is
        // called.
        overlay = new View(this) {
            @Override
            protected void onDraw(Canvas canvas) {
                controller.onDrawPreview(canvas);
            }
        };
        FrameLayout root = new FrameLayout(this);
        root.addView(preview);
        // Added second, so the overlay draws on top of the preview.
        root.addView(overlay);
        setContentView(root);
        // The controller never asks for Camera2: the old camera API, at the kept camera id
        camera = Camera.open(controller.getCameraIdPref());
    }

    /** Starts the preview once its surface exists, and arms the frame handler. */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // If the surface cannot be attached, the controller is told and the method returns
            // before the preview starts or the frame handler is armed.
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            controller.onFailedStartPreview();
            return;
        }
        camera.startPreview();
        camera.setPreviewCallback(frameHandler);
        frameHandler.setHandler(handler, MSG_FRAME);
        // Each focus movement is passed on with isClear false, and the overlay is redrawn to
        // reflect it.
        camera.setAutoFocusMoveCallback((moving, cam) -> {
            controller.onContinuousFocusMove(moving, false);
            overlay.invalidate();
        });
        // Runs after the preview and the callbacks are in place, and onPreviewStarted follows it.
        controller.cameraSetup();
        controller.onPreviewStarted();
        overlay.invalidate();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Null once onDestroy has released the camera.
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /** One frame came: keep it, show the capture state, and take the next one. */
    private void onFrame(byte[] frame) {
        lastFrame = frame;
        // Every frame marks the capture state as active, and the overlay redraw shows it.
        controller.updateCaptureState(true);
        overlay.invalidate();
        frameHandler.setHandler(handler, MSG_FRAME);
    }

    /** Turns the torch on or off. */
    public void setFlashEnabled(boolean enabled) {
        // The current parameters are read, only the flash mode is changed, and they are written
        // back, so other settings are kept.
        Camera.Parameters params = camera.getParameters();
        params.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(params);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        controller.releaseUi();
        // Pending frame messages are dropped first, so onFrame cannot run against a released
        // camera.
        handler.removeCallbacksAndMessages(null);
        // The preview callback is cleared before release, so no frame is delivered during
        // teardown.
        camera.setPreviewCallback(null);
        camera.release();
        camera = null;
        super.onDestroy();
    }

    /**
     * Package-private accessors that expose the controller, the camera and the newest frame to
     * code in this package.
     */
    CaptureCameraController controller() {
        return controller;
    }

    Camera camera() {
        return camera;
    }

    byte[] lastFrame() {
        return lastFrame;
    }
}
