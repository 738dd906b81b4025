/*
 * Fluent builder: the setters store an optional content view and dismiss listener and return this
 * for chaining, and build creates a new AssistantDialog for a Context and applies them.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AssistantDialogBuilder {

    private View contentView;
    private DialogInterface.OnDismissListener dismissListener;

    public static AssistantDialogBuilder create() {
        return new AssistantDialogBuilder();
    }

    public AssistantDialogBuilder setContentView(View layout) {
        this.contentView = layout;
        return this;
    }

    public AssistantDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public AssistantDialog build(Context context) {
        AssistantDialog dialog = new AssistantDialog(context);

        // Each call is skipped for a value that was never set or was set to null, and every build
        // hands the same stored references to its new dialog.
        if (contentView != null)
            dialog.setContentView(contentView);

        if (dismissListener != null)
            dialog.setOnDismissListener(dismissListener);

        return dialog;
    }
}
