/*
 * Wraps the engine's safe-browsing decision: show a warning, proceed or go back, each with a
 * report flag.
 */
package com.didi.onehybrid.api.wrapper;

/** Decides what happens after a safe-browsing hit. */
public interface ISafeBrowsingResponse {
    void showInterstitial(boolean allowReporting);

    void proceed(boolean report);

    void backToSafety(boolean report);

    Object getOriginEntity();
}
