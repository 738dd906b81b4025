/*
 * One process-wide, unsynchronized slot that is null until set and again after a caller clears it.
 */
package com.kf.universal.base.track

import com.kf.universal.open.param.UniversalPayParams

/**
 * Holds the params of the order being paid, so trackers can add its fields to every event.
 */
object PayParamsHolder {
    var params: UniversalPayParams? = null
}
