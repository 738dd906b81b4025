package com.didi.sdk.business.core.statedetection.data

/**
 * The "no network" row of a self-check.
 */
class StateDetectNoNet(var title: String? = null, var content: String? = null)
