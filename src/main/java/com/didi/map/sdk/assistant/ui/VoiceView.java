package com.didi.map.sdk.assistant.ui;

/**
 * A voice view whose events VoiceViewPresenter passes on.
 */
public interface VoiceView {
}
