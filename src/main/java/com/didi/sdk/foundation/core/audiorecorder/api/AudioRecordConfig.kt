package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * The recording settings given to init (16 kHz mono PCM is the only form recorded).
 */
open class AudioRecordConfig
