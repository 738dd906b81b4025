package com.didi.sdk.business.core.msg.api.hundredthirtyninelbytxzhrj

/**
 * What the business side offers the message center.
 */
interface IBusinessFunction
