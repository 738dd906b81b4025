// Stand-in for the sign-in SDK (outside code that can't be had): gives the in-memory sign-in store.
package com.didi.unifylogin.api;

import com.didi.unifylogin.store.LoginStore;

public class LoginFacade {

    public static LoginStore getStore() {
        return LoginStore.getInstance();
    }
}
