package com.didi.sdk.audiorecorder;

/**
 * Settings of a recorder built by RecorderFactory (16 kHz mono 16-bit PCM is the only form recorded).
 */
public class RecorderConfig {
}
