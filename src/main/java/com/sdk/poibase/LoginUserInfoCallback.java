/*
 * Reads the token and user id from the LoginFacade store on every call and turns a null from
 * either into an empty string, so callers never receive null.
 */
package com.sdk.poibase;

import com.didi.unifylogin.api.LoginFacade;

/**
 * User info from the sign-in store: "" while nobody is signed in.
 */
public class LoginUserInfoCallback implements UserInfoCallback {

    @Override
    public String getToken() {
        String token = LoginFacade.getStore().getToken();
        return token == null ? "" : token;
    }

    @Override
    public String getUserId() {
        String uid = LoginFacade.getStore().getUid();
        return uid == null ? "" : uid;
    }
}
