/*
 * Two callbacks marking the start and end of an object's life.
 */
package com.didi.hummer.lifecycle;

public interface BaseLifecycle {
    void onCreate();
    void onDestroy();

}
