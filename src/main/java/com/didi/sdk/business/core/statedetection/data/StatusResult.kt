/*
 * The four states of one self-check: Loading, then one of three outcomes.
 */
package com.didi.sdk.business.core.statedetection.data

/**
 * Where a self-check stands.
 */
enum class StatusResult {
    Loading, Success, Fail, Timeout
}
