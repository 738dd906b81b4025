/*
 * Wraps the engine's alert or confirm result, ended by cancel or confirm.
 */
package com.didi.onehybrid.api.wrapper;

/** The user's answer to a JS alert or confirm. */
public interface IJsResult {
    void cancel();

    void confirm();

    Object getOriginEntity();
}
