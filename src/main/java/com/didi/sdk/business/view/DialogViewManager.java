/*
 * Singleton that forwards view dialogs to DialogManager unchanged, so both share its checks for a
 * missing FragmentManager or a saved state.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a view dialog; it goes through DialogManager (shown at once).
 */
public class DialogViewManager {

    private static final DialogViewManager INSTANCE = new DialogViewManager();

    public static DialogViewManager getInstance() {
        return INSTANCE;
    }

    public void show(FragmentManager fm, DialogFragment dialog, int priority) {
        DialogManager.getInstance().show(fm, dialog, priority);
    }
}
