/*
 * An implementation picks one session code, and its onSession may throw any checked exception.
 */
package com.didi.sdk.business.api.push;

/**
 * Told when a push session is set up; its code identifies it.
 */
public interface SessionListener {

    int getCode();

    void onSession(String features) throws Exception;
}
