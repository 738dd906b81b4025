package com.didi.sdk.business.core.smartcall.api.setup

/**
 * The app's reporter of call states, kept by SmartCall.
 */
interface IUploadCallStatus
