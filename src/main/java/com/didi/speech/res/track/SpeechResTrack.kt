/*
 * Sends a download-status analytics event for a speech resource, carrying its type, version and
 * status, but only when tracking is enabled.
 */
package com.didi.speech.res.track

import com.didi.speech.res.config.SpeechResConfig
import com.didi.speech.res.utils.SpeechTrackUtil

object SpeechResTrack {


    /**
     * trackId: tech_speech_res_download_status
     */
    fun trackDownloadStatus(resType : String, version : Int, status : Int) {
        // Checked first, so no map is built when tracking is off.
        if (SpeechResConfig.enableTrack()){
            val  map = HashMap<String, Any>()
            map["res_type"] = resType
            map["res_version"] = version
            map["download_status"] = status
            SpeechTrackUtil.trackEvent(SpeechTrackEvents.TECH_SPEECH_RES_DOWNLOAD_STATUS,map)
        }
    }
}
