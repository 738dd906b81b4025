/*
 * Contract for showing a business dialog: callers fill a DialogInfo's public fields and pass it,
 * with a Context, to showDialog.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.view.Gravity;

import java.util.List;

/**
 * Shows a business dialog described by a DialogInfo.
 */
public interface DialogServiceProvider {

    void showDialog(Context context, DialogInfo info);

    /**
     * What a dialog shows: a title, a message (parts in braces shown in highlightColor, e.g. "#FA6528"; laid out
     * with contentGravity, at most contentMaxLineCount lines, 0 = no limit), its buttons and how long it stays
     * (ms, 0 = until tapped).
     */
    class DialogInfo {
        public String title;
        public String message;
        public String highlightColor;
        /**
         * Defaults to centred text; other Gravity constants change the layout.
         */
        public int contentGravity = Gravity.CENTER;
        public int contentMaxLineCount;
        /**
         * One DialogButtonInfo per button; null until set.
         */
        public List<DialogButtonInfo> button;
        /**
         * Zero by default, so an unset showTime keeps the dialog until tapped.
         */
        public int showTime;

        /** One button: its text, whether it is the main one, its kind and its countdown (s). */
        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public int type;
            public int btnCountDown;
        }
    }
}
