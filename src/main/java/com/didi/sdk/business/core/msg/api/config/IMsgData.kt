package com.didi.sdk.business.core.msg.api.config

/**
 * The message data the message center shows.
 */
interface IMsgData
