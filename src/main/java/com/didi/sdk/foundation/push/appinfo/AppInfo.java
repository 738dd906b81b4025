/*
 * Supplies the message-center base class with the current token, uid, phone, login state and app
 * type by asking PushHelper on each call, so nothing is cached here.
 */
package com.didi.sdk.foundation.push.appinfo;

import com.didi.sdk.foundation.push.PushHelper;
import com.didi.sdk.messagecenter.BaseAppInfo;

import java.util.Objects;

public class AppInfo extends BaseAppInfo {
    @Override
    public String getToken() {
        return PushHelper.getToken();
    }

    @Override
    public String getUid() {
        // "0" means no logged-in user
        return Objects.equals(PushHelper.getUid(), "0")?"":PushHelper.getUid();
    }

    @Override
    public String getPhone() {
        return PushHelper.getPhone();
    }

    @Override
    public boolean isLogin() {
        return PushHelper.isLogin();
    }

    @Override
    public String getAppType() {
        // String.valueOf turns whatever PushHelper returns for the app type into the string the
        // base class expects.
        return String.valueOf(PushHelper.getAppType());
    }
}
