/*
 * Forwards a voice view's create, event, show and hide calls to one listener while one is set.
 * destroy marks the presenter destroyed and drops the listener, so later calls are silently
 * ignored.
 */
package com.didi.map.sdk.assistant.ui;

/**
 * Passes a voice view's events on to its listener until destroyed.
 */
public class VoiceViewPresenter {

    /** Told of the voice view's life and events. */
    public interface VoiceViewListener {
        void onCreate(VoiceView voiceView);

        /**
         * The event code is passed on unchanged.
         */
        void onEvent(VoiceView voiceView, int event);

        void onShow(VoiceView voiceView);

        void onHide(VoiceView voiceView);
    }

    /**
     * One listener at a time; setting another replaces it, and null stops forwarding.
     */
    private VoiceViewListener listener;
    private boolean destroyed;

    /**
     * Works after destroy too: the forwarding methods check only the listener, not the destroyed
     * flag, so a listener set then receives calls again.
     */
    public void setVoiceViewListener(VoiceViewListener listener) {
        this.listener = listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Drops the listener; nothing is passed on afterwards. */
    public void destroy() {
        destroyed = true;
        // Dropping the reference lets the listener and what it holds be collected.
        listener = null;
    }

    public void onCreate(VoiceView view) {
        if (listener != null) listener.onCreate(view);
    }

    public void onEvent(VoiceView view, int event) {
        if (listener != null) listener.onEvent(view, event);
    }

    public void onShow(VoiceView view) {
        if (listener != null) listener.onShow(view);
    }

    public void onHide(VoiceView view) {
        if (listener != null) listener.onHide(view);
    }
}
