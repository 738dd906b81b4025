// Stand-in for the sign-in SDK (outside code that can't be had): the in-memory sign-in store, the sign-in page
// (OneLoginActivity), sign-out and the sign-in settings.
package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;

import java.util.ArrayList;
import java.util.List;

public class LoginFacade {

    private static final Action ACTION = new Action();
    private static final Config CONFIG = new Config();
    private static final Function FUNCTION = new Function();
    private static final ConfigApi CONFIG_API = new ConfigApi();

    public static LoginStore getStore() {
        return LoginStore.getInstance();
    }

    public static Action getAction() {
        return ACTION;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static Function getFunction() {
        return FUNCTION;
    }

    public static ILoginConfigApi getConfigApi() {
        return CONFIG_API;
    }

    /** Opens the sign-in page; keeps the phone/password update listeners (the stand-in reports nothing itself). */
    public static class Action {
        private LoginListeners.PhoneUpdateListener phoneListener;
        private LoginListeners.PasswordUpdateListener passwordListener;

        public void showLoginPage(Context context) {
            open(context);
        }

        public void showLoginPage(Context context, int phase) {
            open(context);
        }

        public void openLogin(Context context) {
            open(context);
        }

        public void openLogin(Context context, int loginType) {
            open(context);
        }

        public void updatePhone(Context context, LoginListeners.PhoneUpdateListener listener) {
            phoneListener = listener;
        }

        public void updatePassword(Context context, LoginListeners.PasswordUpdateListener listener) {
            passwordListener = listener;
        }

        private static void open(Context context) {
            Intent intent = new Intent(context, OneLoginActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /** Sign-in settings: the token. */
    public static class Config {
        public void setToken(String token) {
            LoginStore.getInstance().setToken(token);
        }
    }

    /** Sign-out and sign-in listeners. */
    public static class Function {
        private final List<LoginListeners.LoginListener> listeners = new ArrayList<>();

        public void logout(Context context) {
            LoginStore.getInstance().reset();
        }

        public void addLoginListener(LoginListeners.LoginListener listener) {
            listeners.add(listener);
        }
    }

    /** Keeps the law pages shown on the sign-in page. */
    static class ConfigApi implements ILoginConfigApi {
        private List<Law> laws = new ArrayList<>();

        @Override
        public void setLaws(List<Law> laws) {
            this.laws = laws;
        }
    }
}
