/*
 * Declares the view-building hook that SmartCall.initialize requires; given a SecurityCallEntity,
 * it returns a CallIngInterface.
 */
package com.didi.sdk.business.core.smartcall.api.setup

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity

interface CreateSmartCallView {
    /**
     * 提供一个可以添加来电提醒的界面
     */
    fun createSmartCallView(securityCallEntity: SecurityCallEntity): CallIngInterface
}
