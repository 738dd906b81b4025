// Stand-in for the sign-in SDK (outside code that can't be had): the sign-in listener types.
package com.didi.unifylogin.listener;

import android.app.Activity;

public class LoginListeners {

    public interface PhoneUpdateListener {
        void onCancel();

        void onSuccess(Activity activity);
    }

    public interface PasswordUpdateListener {
        void onCancel();

        void onSuccess(Activity activity);
    }

    public interface LoginListener {
    }
}
