/*
 * Holds one shared dialog service; showDialog posts its work to the main thread, so it may be
 * called from any thread.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * The services the business modules share.
 */
public class BusinessServiceManager {

    private static final DialogServiceProvider DIALOG_SERVICE = new AlertDialogService();

    public static DialogServiceProvider getDialogService() {
        return DIALOG_SERVICE;
    }

    /**
     * Shows a DialogInfo as an AlertDialog on the main thread: the title, up to three buttons
     * (the highlighted one positive) that close it, and a timed close after showTime ms.
     */
    private static class AlertDialogService implements DialogServiceProvider {
        private final Handler mMain = new Handler(Looper.getMainLooper());

        @Override
        public void showDialog(final Context context, final DialogInfo info) {
            mMain.post(() -> {
                // A non-Activity context cannot host the dialog, so the current activity is used;
                // with none, the dialog is silently dropped.
                Context host = context instanceof Activity ? context
                        : ContextProviderService.getInstance().getActivity();
                if (host == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(host).setTitle(info.title);
                // Non-highlighted buttons fill negative, then neutral; the first highlighted one,
                // or the first that finds both taken, gets positive, and any later extras are
                // dropped. With A, B (highlighted), C, D: A is negative, B positive, C neutral,
                // and D dropped.
                int[] slots = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
                int next = 0;
                boolean positiveUsed = false;
                List<DialogInfo.DialogButtonInfo> buttons = info.button;
                for (int i = 0; buttons != null && i < buttons.size(); i++) {
                    DialogInfo.DialogButtonInfo b = buttons.get(i);
                    if (!positiveUsed && (b.is_highlight || next == slots.length)) {
                        // A null listener still dismisses the dialog when the button is pressed.
                        builder.setPositiveButton(b.text, null);
                        positiveUsed = true;
                    } else if (next < slots.length) {
                        if (slots[next++] == DialogInterface.BUTTON_NEGATIVE) {
                            builder.setNegativeButton(b.text, null);
                        } else {
                            builder.setNeutralButton(b.text, null);
                        }
                    }
                }
                final AlertDialog dialog = builder.show();
                // A showTime of 0 or below keeps the dialog until a button or back closes it.
                if (info.showTime > 0) {
                    mMain.postDelayed(dialog::dismiss, info.showTime);
                }
            });
        }
    }
}
