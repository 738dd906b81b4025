package com.didi.sdk.business.core.msg.api.model

/**
 * A card's change of unread message count.
 */
class UnReadMsgCountChangedMsg
