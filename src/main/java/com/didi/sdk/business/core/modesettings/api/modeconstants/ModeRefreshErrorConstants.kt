/*
 * Declares a source-only annotation for refresh error codes 1 to 3, with a companion that maps
 * each code to a fixed Chinese message.
 */
package com.didi.sdk.business.core.modesettings.api.modeconstants

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class ModeRefreshErrorConstants {
    companion object {
        const val NO_LOCATION = 1
        const val HTTP_ERROR = 2
        const val BIZ_ERROR = 3

        /**
         * Any other value, such as 0 or 4, falls through to the generic other-error text, so
         * unknown codes never make this throw.
         */
        fun convertToMsg(errno:Int):String{
            return when(errno){
                NO_LOCATION-> "未获取到定位信息"
                HTTP_ERROR-> "网络请求异常"
                BIZ_ERROR->"业务接口异常"
                else->"其他异常"
            }
        }

    }
}
