/*
 * Draws the scan frame over the preview. layoutUi() computes the square from the display size, the
 * setters record state, and onDrawPreview paints the dim mask and the border from that state.
 * Nothing is drawn before layoutUi() has run or after destroy().
 */
package com.didi.sdk.foundation.qrscan.camera3.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

/**
 * The scan-frame overlay: a centred square with the area around it dimmed, drawn over the preview.
 * Its border is white while idle, green while capturing and grey while the focus moves.
 */
public class CaptureUi {

    private final CaptureExtendActivity activity;
    private final Paint mask = new Paint();
    private final Paint border = new Paint();
    private final Rect frame = new Rect();
    private boolean capturing;
    private boolean focusMoving;
    private boolean destroyed;

    public CaptureUi(CaptureExtendActivity activity) {
        this.activity = activity;
        // The alpha byte is partial, so the preview stays visible through the dimmed area.
        mask.setColor(0x99000000);
        border.setStyle(Paint.Style.STROKE);
        // A 4 dp stroke converted to pixels with the display density.
        border.setStrokeWidth(4 * activity.getResources().getDisplayMetrics().density);
    }

    /** Places the frame: a square of 2/3 of the screen's shorter side, centred. */
    public void layoutUi() {
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        // Example: on 1080x1920, side = 1080 * 2 / 3 = 720, so the frame spans 180..900
        // horizontally and 600..1320 vertically.
        int side = Math.min(w, h) * 2 / 3;
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
    }

    public void setCaptureState(boolean enabled) {
        capturing = enabled;
    }

    public void onContinuousFocusMove(boolean moving) {
        focusMoving = moving;
    }

    /** Draws the dimmed surround and the frame border, until destroyed. */
    public void onDrawPreview(Canvas canvas) {
        // The Rect is empty until layoutUi() sets it, which keeps the overlay blank before layout.
        if (destroyed || frame.isEmpty()) {
            return;
        }
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        // The top and bottom bands span the full width and the side bands only the frame's height,
        // so no area is dimmed twice.
        canvas.drawRect(0, 0, w, frame.top, mask);
        canvas.drawRect(0, frame.bottom, w, h, mask);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mask);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, mask);
        // Focus movement takes precedence: grey shows even while capturing.
        border.setColor(focusMoving ? Color.GRAY : capturing ? Color.GREEN : Color.WHITE);
        canvas.drawRect(frame, border);
    }

    public void destroy() {
        // No method resets this flag, so a destroyed instance stays blank.
        destroyed = true;
    }
}
