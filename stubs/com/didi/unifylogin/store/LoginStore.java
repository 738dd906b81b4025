// Stand-in for the sign-in SDK (outside code that can't be had): the signed-in driver, kept in memory; nobody until a caller sets one.
package com.didi.unifylogin.store;

public class LoginStore {

    private static final LoginStore INSTANCE = new LoginStore();

    private String mUid = "";
    private String mPhone = "";
    private String mToken = "";

    public static LoginStore getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return mUid;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getToken() {
        return mToken;
    }

    public void setUid(long uid) {
        mUid = String.valueOf(uid);
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setToken(String token) {
        mToken = token;
    }
}
