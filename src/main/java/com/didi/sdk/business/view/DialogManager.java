/*
 * Singleton through which the SDK shows dialog fragments immediately on a given FragmentManager.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows the SDK's dialog fragments; each shows at once (the priority orders nothing yet).
 */
public class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /** Shows the dialog on the manager, unless there is none or its state is saved already. */
    public void show(FragmentManager fm, DialogFragment dialog, int priority) {
        // Showing after the state is saved would throw IllegalStateException, so such calls are
        // dropped silently.
        if (fm == null || fm.isStateSaved()) {
            return;
        }
        // The tag is the dialog's simple class name, so two dialogs of one class share a tag.
        dialog.show(fm, dialog.getClass().getSimpleName());
    }
}
