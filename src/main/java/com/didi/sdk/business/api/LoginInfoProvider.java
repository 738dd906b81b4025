/*
 * Reads the signed-in driver's phone, uid and ticket from LoginFacade's store on every call and
 * caches nothing, so the values follow sign-in changes at once.
 */
package com.didi.sdk.business.api;

import com.didi.unifylogin.api.LoginFacade;

/**
 * The signed-in driver's phone, uid and ticket, read from the sign-in store; "" when nobody is signed in.
 */
public class LoginInfoProvider {

    private static final LoginInfoProvider INSTANCE = new LoginInfoProvider();

    public static LoginInfoProvider getInstance() {
        return INSTANCE;
    }

    public String getPhone() {
        return LoginFacade.getStore().getPhone();
    }

    public String getUid() {
        return LoginFacade.getStore().getUid();
    }

    /**
     * The ticket is the store's token.
     */
    public String getTicket() {
        return LoginFacade.getStore().getToken();
    }
}
