// Stand-in for the sign-in SDK (outside code that can't be had): the signed-in driver, kept in memory; nobody until a caller sets one.
package com.didi.unifylogin.store;

public class LoginStore {

    private static final LoginStore INSTANCE = new LoginStore();

    private String mUid = "";
    private String mPhone = "";
    private String mToken = "";
    private int mRole;
    private String mPassword = "";
    private String mUserName = "";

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

    public void setRole(int role) {
        mRole = role;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setUserName(String name) {
        mUserName = name;
    }

    /** Back to nobody signed in. */
    public void reset() {
        mUid = "";
        mPhone = "";
        mToken = "";
        mRole = 0;
        mPassword = "";
        mUserName = "";
    }

    /** The stand-in has one sign-in mode: 0. */
    public int getLoginMode() {
        return 0;
    }

    /** The stand-in supports no extra sign-in scene. */
    public boolean isSupported(int loginScene) {
        return false;
    }

    /** No driver licence is ever on record here. */
    public boolean hasLicense() {
        return false;
    }
}
