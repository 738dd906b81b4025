/*
 * Drives SpeechResManager end to end against the local DriverBackend, with the resource list
 * supplied through the Android_detect_res_download toggle. init downloads the entry marked mode 1
 * at once. The entry marked mode 2 is fetched only when a getter is called with the default
 * needDownload. Each finished download records a status event, and the manager then reports the
 * version from the list.
 */
package com.didi.speech.res

import com.didi.sdk.business.api.RequestEnvService
import com.didi.speech.res.consts.SpeechResType
import com.didi.speech.res.track.SpeechTrackEvents
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.TestToggles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.DriverBackend
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SpeechResManagerTest {

    companion object {
        /**
         * The backend is started once for the whole class. Its port is read back through
         * RequestEnvService under "backend_port" to build the download URLs.
         */
        @JvmStatic @BeforeClass fun backend() = DriverBackend.start()
    }

    @After
    fun clear() = TestToggles.clear()

    /**
     * Polls every 20 ms for up to 5 s. The File is returned either way, so a file that never
     * appears fails later in readText.
     */
    private fun waitFor(path: String) = File(path).also { f ->
        val deadline = System.currentTimeMillis() + 5000
        while (!f.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun initFetchesLaunchResAndGetFetchesAMissingOne() {
        // The backend's /download/file endpoint returns the pattern repeated to the given size.
        // Here size=4 with pattern "word" yields exactly "word", and size=5 with "hts_2" yields
        // "hts_2".
        val files = "http://127.0.0.1:${RequestEnvService.getInstance().get("backend_port")}/download/file"
        val list = """[{"resType":"assistant_word","version":1,"url":"$files?size=4&pattern=word","mode":1},""" +
            """{"resType":"tts_hts","version":2,"url":"$files?size=5&pattern=hts_2","mode":2}]"""
        // The list is embedded as a quoted JSON string, so the resList parameter is a string that
        // the manager parses a second time.
        TestToggles.set("""{"Android_detect_res_download": {"allow": true, "params": {"resList": ${org.json.JSONObject.quote(list)}}}}""")

        SpeechResManager.instance.init(RuntimeEnvironment.getApplication())
        val word = SpeechResManager.instance.getAssistantRes(SpeechResType.RES_ASSISTANT_WORD, needDownload = false)
        assertEquals("word", waitFor(word.path).readText())
        // needDownload = false only reports the local path. The mode 2 file is not on disk yet and
        // is not fetched by this call.
        assertFalse(File(SpeechResManager.instance.getTTSRes(SpeechResType.RES_TTS_MODEL_HTS, needDownload = false).path).exists())
        // The default needDownload starts the missing download, and the returned path is where it
        // lands.
        val hts = SpeechResManager.instance.getTTSRes(SpeechResType.RES_TTS_MODEL_HTS)
        assertEquals("hts_2", waitFor(hts.path).readText())
        // Status events may be recorded just after the file appears on disk, so a short pause lets
        // both arrive before they are read.
        Thread.sleep(100)
        val statuses = OmegaSDK.getRecordedEvents().filter { it.eventId == SpeechTrackEvents.TECH_SPEECH_RES_DOWNLOAD_STATUS }
            .takeLast(2).map { it.attrs["res_type"] to it.attrs["download_status"] }
        // The last two status events name one resource type each, and both carry download_status
        // 1.
        assertEquals(listOf("assistant_word" to 1, "tts_hts" to 1), statuses)
        assertEquals(2, SpeechResManager.instance.getTTSRes(SpeechResType.RES_TTS_MODEL_HTS).version)
    }
}
