/*
 * Checks the scan activity's camera controller and its frame capture. Across recreation a new
 * controller is built, yet the camera id and focus distance preferences carry over, and the kept
 * id is the camera that gets opened. In preview, the first frame is kept and later frames are
 * dropped until the main looper runs, after which the next frame is taken.
 */
package com.didi.sdk.foundation.qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.didi.sdk.foundation.qrscan.camera3.CaptureCameraController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    @Test
    public void controllerKeepsCameraAcrossRecreation() {
        ActivityController<CaptureExtendActivity> ac = Robolectric.buildActivity(CaptureExtendActivity.class).setup();
        CaptureCameraController first = ac.get().controller();
        first.setCameraIdPref(1);
        first.setFocusDistancePref(2.5f);
        // recreate destroys and rebuilds the activity, so the preferences can survive only through
        // state carried across.
        ac.recreate();
        CaptureCameraController second = ac.get().controller();
        assertNotSame(first, second);
        assertEquals(1, second.getCameraIdPref());
        assertEquals(2.5f, second.getFocusDistancePref(), 0f);
        // The camera opened after recreation is camera 1, the kept preference.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        ac.destroy();
    }

    @Test
    public void oneFrameUntilRearmed() {
        ActivityController<CaptureExtendActivity> ac = Robolectric.buildActivity(CaptureExtendActivity.class).setup();
        CaptureExtendActivity a = ac.get();
        // The platform creates the preview surface
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // surfaceCreated is called directly with the holder of the preview SurfaceView, the first
        // child of the layout's root, so the camera preview starts.
        a.surfaceCreated(((SurfaceView) root.getChildAt(0)).getHolder());
        ShadowCamera camera = shadowOf(a.camera());
        byte[] f1 = {1}, f2 = {2}, f3 = {3};
        camera.invokePreviewCallback(f1);
        // Arrives before the main looper has run, so it is dropped.
        camera.invokePreviewCallback(f2);
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame checks identity: the delivered array itself is kept, not a copy.
        assertSame(f1, a.lastFrame());
        camera.invokePreviewCallback(f3);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper has run, capture is armed again and f3 replaces f1.
        assertSame(f3, a.lastFrame());
        ac.destroy();
    }
}
