/*
 * A bare View subclass for the assistant card that draws nothing of its own.
 */
package com.didi.map.sdk.assistant.ui;

import android.content.Context;
import android.view.View;

/**
 * The assistant's main card.
 */
public class VoiceCardView extends View {
    public VoiceCardView(Context context) {
        super(context);
    }

    /** Milliseconds the card stays shown; 0 when it is not counting down. */
    public long getRemainTime() {
        // Always 0 here, so callers always see the card as not counting down.
        return 0;
    }
}
