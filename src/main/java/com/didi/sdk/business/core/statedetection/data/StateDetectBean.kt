/*
 * Holds one decoded self-check: status fields plus lists of strong and weak findings. Each weak
 * finding carries driver features, whose key and value pairs are what updateDriverFeature sends
 * back. update overwrites every field in one call.
 */
package com.didi.sdk.business.core.statedetection.data

import com.google.gson.annotations.SerializedName

/**
 * A parsed self-check result: blocking (strong) and advisory (weak) findings and the score.
 */
class StateDetectBean {
    var status: Int = 0
    var code: Int = 0
    var type: Int = 0
    var strongInfos: List<StrongInfo>? = null
    var score: Int = 0
    var title: String? = null
    var weakInfos: List<WeakInfo>? = null
    var extra: String? = null

    /** Takes the push's values and returns this bean. */
    fun update(
        status: Int, code: Int, type: Int, strongInfos: List<StrongInfo>?, score: Int,
        title: String?, weakInfos: List<WeakInfo>?, extra: String?
    ): StateDetectBean {
        // Every field is replaced, so passing null for a list drops the previous list.
        this.status = status
        this.code = code
        this.type = type
        this.strongInfos = strongInfos
        this.score = score
        this.title = title
        this.weakInfos = weakInfos
        this.extra = extra
        return this
    }

    /**
     * Logs list sizes instead of contents; for example, two strong findings and no weak list print
     * "strong=2, weak=null".
     */
    override fun toString() =
        "StateDetectBean(status=$status, code=$code, type=$type, score=$score, title=$title, " +
            "strong=${strongInfos?.size}, weak=${weakInfos?.size})"

    /** A finding that blocks taking orders. */
    class StrongInfo {
        var type: Int = 0
        var title: String? = null
        var content: String? = null
    }

    /** A finding that lowers the score, with the driver features it concerns. */
    class WeakInfo {
        var type: Int = 0
        var title: String? = null
        var content: String? = null

        /**
         * Gson reads this from the JSON key driver_feature, and it stays null when that key is
         * absent.
         */
        @SerializedName("driver_feature")
        var driverFeature: List<DriverFeature>? = null

        /** One driver feature and its value. */
        class DriverFeature {
            var key: String? = null
            var value: String? = null
        }
    }
}
