package com.didi.speech.res.consts

/**
 * description:文件相关常量
 */
object SpeechResFile {

    // 资源目录
    const val RES_ROOT_DIR = "speech_res"

}
