/*
 * Adds start, resume, pause and stop callbacks to the create and destroy pair.
 */
package com.didi.hummer.lifecycle;

public interface FullLifecycle extends BaseLifecycle {
    void onStart();
    void onResume();
    void onPause();
    void onStop();

}
