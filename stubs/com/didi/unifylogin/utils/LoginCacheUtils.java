// Stand-in for the sign-in SDK (outside code that can't be had): clears the cached sign-in.
package com.didi.unifylogin.utils;

import com.didi.unifylogin.store.LoginStore;

public class LoginCacheUtils {

    public static void clear() {
        LoginStore.getInstance().reset();
    }
}
