package com.didi.sdk.audiorecorder.model;

/**
 * The outcome of a recording handed to AudioProcessor.ResultCallback.
 */
public class RecordResult {
}
