/*
 * Integer constants for the modes of fetching speech model resources.
 */
package com.didi.speech.res.consts

object SpeechResMode {

    // 默认模式
    const val MODE_DEFAULT = 0

    // 启动时预下载模型
    const val MODE_LAUNCH = 1

    // 懒加载模型资源
    const val MODE_LAZY = 2

}
