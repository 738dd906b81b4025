/*
 * Names the speech resource type strings and sorts any type into the assistant or TTS group by its
 * prefix.
 */
package com.didi.speech.res.consts

/**
 * description:资源类型
 */
object SpeechResType {

    private const val RES_ASSISTANT_PREFIX = "assistant"

    private const val RES_TTS_MODEL_PREFIX = "tts"

    /**
     * Matching is a case-sensitive prefix test, so both "assistant_word" and "assistant_wakeup"
     * return true.
     */
    fun isAssistantRes(resType: String): Boolean {
        return resType.startsWith(RES_ASSISTANT_PREFIX)
    }

    /**
     * Both "tts_hts" and "tts_new" start with "tts", so both count as TTS resources.
     */
    fun isTTSRes(resType: String): Boolean {
        return resType.startsWith(RES_TTS_MODEL_PREFIX)
    }

    //启动词资源
    const val RES_ASSISTANT_WORD = "assistant_word"

    //唤醒词资源
    const val RES_ASSISTANT_WAKEUP = "assistant_wakeup"

    //Tts老的声学模型(hts)
    const val RES_TTS_MODEL_HTS = "tts_hts"

    //Tts新的声学模型
    const val RES_TTS_MODEL_NEW = "tts_new"

}
