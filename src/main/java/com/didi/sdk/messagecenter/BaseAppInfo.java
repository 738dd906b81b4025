/*
 * Subclasses supply every value; the base class holds no state of its own.
 */
package com.didi.sdk.messagecenter;

/**
 * Who the message center talks for: push token, user, phone, sign-in state and app type.
 */
public abstract class BaseAppInfo {

    public abstract String getToken();

    public abstract String getUid();

    public abstract String getPhone();

    public abstract boolean isLogin();

    public abstract String getAppType();
}
