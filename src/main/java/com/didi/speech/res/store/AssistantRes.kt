package com.didi.speech.res.store

/**
 * A voice-assistant resource file: its type, stored version (0 when none) and path (the file may be missing).
 */
data class AssistantRes(val resType: String, val version: Int, val path: String)
