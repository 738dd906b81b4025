/*
 * Gives a page container's users the activity that hosts it.
 */
package com.didi.onehybrid.container;

import android.app.Activity;

/**
 * What hosts web pages and their JS modules.
 */
public interface HybridableContainer {

    Activity getActivity();
}
