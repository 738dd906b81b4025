/*
 * Service interface called when push starts, reporting whether it starts offline.
 */
package com.didi.sdk.business.api.push

import com.didichuxing.foundation.service.annotation.ServiceInterface

@ServiceInterface
interface OnStartPushListener {
    fun onStartPush(isOffline: Boolean)
}
