/*
 * A plain Dialog subclass whose content and listeners are set from outside it.
 */
package com.didi.map.sdk.assistant;

import android.app.Dialog;
import android.content.Context;

/**
 * The assistant's dialog; AssistantDialogBuilder sets its content and dismiss listener.
 */
public class AssistantDialog extends Dialog {
    /**
     * Uses the context's default dialog theme.
     */
    public AssistantDialog(Context context) {
        super(context);
    }
}
