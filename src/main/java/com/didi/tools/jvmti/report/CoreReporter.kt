/*
 * Sends tracking events through Omega.trackEvent. reportToApm files every map under one fixed
 * top-level key. The public constants give callers the keys and values to build that map.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

object CoreReporter : Reporter {

    //apm显示的最顶层的key
    private const val REPORT_KEY = "tech_jvmti_apm"
    //正常
    const val INFO = "info"
    //错误
    const val ERROR = "error"
    //能力覆盖 使用的版本号
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"
    //能力覆盖 是否使用jt 能力
    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
    //能力覆盖 所覆盖的jt类信息
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"
    //能力覆盖 文件压缩后的大小
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"
    //jvmti 状态
    const val JVMTI_STATE = "jvmti_state"
    //jt开关
    const val ENABLE = "enable"
    const val DISABLE = "disable"

    override fun report(key: String,info:Map<String, Any>) {
        Omega.trackEvent(key,info)
    }

    /**
     * Callers pick the inner keys, for example JVMTI_STATE mapped to ENABLE or DISABLE.
     */
    fun reportToApm(value: Map<String, Any>) {
        report(REPORT_KEY,value)
    }
}
