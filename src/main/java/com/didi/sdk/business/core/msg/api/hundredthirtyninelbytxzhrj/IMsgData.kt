package com.didi.sdk.business.core.msg.api.hundredthirtyninelbytxzhrj

/**
 * The message data the message center shows.
 */
interface IMsgData
