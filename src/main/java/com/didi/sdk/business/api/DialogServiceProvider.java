package com.didi.sdk.business.api;

import android.content.Context;

import java.util.List;

/**
 * Shows a business dialog described by a DialogInfo.
 */
public interface DialogServiceProvider {

    void showDialog(Context context, DialogInfo info);

    /** What a dialog shows: a title, its buttons and how long it stays (ms, 0 = until tapped). */
    class DialogInfo {
        public String title;
        public List<DialogButtonInfo> button;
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
