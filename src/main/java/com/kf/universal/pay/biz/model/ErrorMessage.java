/*
 * Plain holder for an error the pay flow shows: the message plus optional cancel and confirm
 * buttons, each pairing its label with the listener a click runs. A button left unset stays null.
 */
package com.kf.universal.pay.biz.model;

import android.view.View;

/**
 * An error to show: its text and up to two buttons.
 */
public class ErrorMessage {
    public String message;
    public Button cancelBtn;
    public Button confirmBtn;

    /** A button's text and what a click on it does. */
    public static class Button {
        public String text;
        public View.OnClickListener listener;

        public Button(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }
}
