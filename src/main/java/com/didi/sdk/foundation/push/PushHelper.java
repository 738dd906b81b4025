/*
 * Static accessors for the push identity, read fresh from PushClient and LoginInfoProvider on each
 * call. A null token becomes "" and an empty uid becomes "0", so callers of getToken() and
 * getUid() never receive null.
 */
package com.didi.sdk.foundation.push;

import android.text.TextUtils;

import com.didi.sdk.business.api.LoginInfoProvider;
import com.didi.sdk.business.api.model.ClientType;
import com.didi.sdk.business.api.push.PushClient;

/**
 * The push identity: the push server's token and the signed-in driver ("0" as uid when nobody is signed in).
 */
public final class PushHelper {

    private PushHelper() {
    }

    /** The token the push server handed on the last connect; "" before one. */
    public static String getToken() {
        String token = PushClient.getInstance().getToken();
        return token == null ? "" : token;
    }

    public static String getUid() {
        String uid = LoginInfoProvider.getInstance().getUid();
        // TextUtils.isEmpty treats both null and "" as empty, so either one yields "0".
        return TextUtils.isEmpty(uid) ? "0" : uid;
    }

    public static String getPhone() {
        return LoginInfoProvider.getInstance().getPhone();
    }

    public static boolean isLogin() {
        // Login is judged on the raw uid, so this is false in exactly the cases where getUid()
        // reports "0".
        return !TextUtils.isEmpty(LoginInfoProvider.getInstance().getUid());
    }

    public static int getAppType() {
        return ClientType.CLIENT_TYPE_HH;
    }
}
