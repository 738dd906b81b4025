/*
 * A source-only annotation whose companion defines three integer show types, 0 to 2, for voice
 * assistant display text.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

/**
 * 语音助理展示文本类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VoiceAssistantShowType {
    companion object {
        /** 普通模式，正常文案 */
        const val SHOW_TYPE_NORMAL_DEFAULT = 0

        /** 普通模式，在听你说文案 */
        const val SHOW_TYPE_NORMAL_LISTEN = 1

        /** 异常情况状态 */
        const val SHOW_TYPE_ABNORMAL = 2
    }
}
