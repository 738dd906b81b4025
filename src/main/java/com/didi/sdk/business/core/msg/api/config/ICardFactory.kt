/*
 * Contract for building message card holders inside a parent ViewGroup, with a callback through
 * which holders report unread-count changes.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

/**
 * desc : 卡片工厂
 *
 * card Factory
 *
 */
interface ICardFactory {
    /**
     * The nullable result lets an implementation decline a viewType.
     */
    fun createCard(parent : ViewGroup , viewType: Int , callBack: ViewHolderCallBack) : Holder?

    /**
     * holder 中的消息数量回调
     */
    interface ViewHolderCallBack {
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }
}
