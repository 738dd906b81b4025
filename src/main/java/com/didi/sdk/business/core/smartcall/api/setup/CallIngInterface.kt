package com.didi.sdk.business.core.smartcall.api.setup

/**
 * The reminder the app shows for an incoming security call (made by CreateSmartCallView).
 */
interface CallIngInterface
