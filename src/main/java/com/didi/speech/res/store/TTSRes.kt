package com.didi.speech.res.store

/**
 * A TTS model file: its type, stored version (0 when none) and path (the file may be missing).
 */
data class TTSRes(val resType: String, val version: Int, val path: String)
