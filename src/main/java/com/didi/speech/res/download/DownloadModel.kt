package com.didi.speech.res.download

/**
 * One speech resource of the resList config: its type, version, where to fetch it and when
 * (SpeechResMode: MODE_LAUNCH fetches at start, the others on first use).
 */
data class DownloadModel(
    val resType: String = "",
    val version: Int = 0,
    val url: String = "",
    val mode: Int = 0
)
