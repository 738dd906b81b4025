/*
 * Wraps the engine's SSL error handler: proceed loads anyway, cancel stops.
 */
package com.didi.onehybrid.api.wrapper;

/** Goes on or stops after an SSL error. */
public interface ISslErrorHandler {
    void proceed();

    void cancel();

    Object getOriginEntity();
}
