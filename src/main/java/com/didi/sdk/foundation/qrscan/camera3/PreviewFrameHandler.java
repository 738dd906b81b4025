/*
 * Hands camera preview frames to an Android Handler one at a time. setHandler arms it with a
 * target and a message code, and the next onPreviewFrame posts the frame bytes as that message and
 * disarms it.
 */
package com.didi.sdk.foundation.qrscan.camera3;

import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

public final class PreviewFrameHandler implements Camera.PreviewCallback {

	private static final String TAG = PreviewFrameHandler.class.getSimpleName();

	private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

	private Handler handler;
	private int messageWhat;
	private long lastTimestamp;
	private int pendingFrames;

	public void setHandler(Handler handler, int what) {
		this.handler = handler;
		this.messageWhat = what;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// the handler receives only one frame, then has to be set again
		Handler handler = this.handler;
		// The target is copied to a local first, so the post below still reaches it after the
		// field has been cleared for the following frame.
		this.handler = null;
		if (handler != null) {
			handler.obtainMessage(messageWhat, data).sendToTarget();
		} else {
			Log.w(TAG, "Got preview callback, but no handler for it");
		}
	}
}
