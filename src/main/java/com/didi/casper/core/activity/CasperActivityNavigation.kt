/*
 * Fetches the ActivityNavigationHandler from HandlerFactory, looked up by its protocol class.
 */
package com.didi.casper.core.activity

import com.didi.casper.core.engine.HandlerFactory

/**
 * Get Activity Navigation
 */
fun getCasperActivityNavigation(): ActivityNavigationHandler? {
    // The safe cast returns null instead of throwing if the result is null or another type.
    return HandlerFactory.handlerForProtocol(ActivityNavigationHandler::class.java) as? ActivityNavigationHandler
}
