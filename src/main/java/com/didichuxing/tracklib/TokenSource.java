/*
 * A one-method source of a token string, so a lambda can implement it.
 */
package com.didichuxing.tracklib;

/**
 * Gives a token (e.g. the one held before the current).
 */
public interface TokenSource {

    String getToken();
}
