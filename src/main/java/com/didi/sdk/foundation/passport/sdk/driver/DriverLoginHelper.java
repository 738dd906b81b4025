/*
 * Static facade through which driver code uses the unified login library. It opens login, phone
 * and password pages through LoginFacade actions, reads login state from LoginFacade's store, and
 * writes role, password, user name and uid into the LoginStore singleton. Methods that open a page
 * pass their Context through resolveContext, so a null Context falls back to the passport holder's
 * one. startLogin and startLoginForResult log a SecurityException instead of throwing it, while
 * both launchLoginFlow overloads and the update methods let it propagate.
 */
package com.didi.sdk.foundation.passport.sdk.driver;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.foundation.passport.PassportLogger;
import com.didi.unifylogin.api.LoginFacade;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.LoginCacheUtils;

public class DriverLoginHelper {
    
    public static void startLogin(Context context) {
        try {
            // A SecurityException from starting the login page is logged and swallowed, so the
            // caller gets no signal that nothing opened.
            LoginFacade.getAction().showLoginPage(resolveContext(context));
        } catch (SecurityException e) {
            PassportLogger.logger.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }
    
    public static void startLoginForResult(Context context, int loginType) {
        try {
            LoginFacade.getAction().openLogin(resolveContext(context), loginType);
        } catch (SecurityException e) {
            PassportLogger.logger.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }
    
    public static void launchLoginFlow(Context context) {
        // Unlike startLoginForResult, this calls openLogin without a login type and does not catch
        // SecurityException.
        LoginFacade.getAction().openLogin(resolveContext(context));
    }
    
    public static void resetLoginFlow() {
        LoginStore.getInstance().reset();
    }
    
    public static int getLoginMode() {
        return LoginFacade.getStore().getLoginMode();
    }
    
    public static boolean hasLicense() {
        return LoginFacade.getStore().hasLicense();
    }
    
    /**
     * Any exception from the store is caught and logged along with the phone number, so a failed
     * write is silent to the caller.
     */
    public static void setPhone(String phone) {
        try {
            LoginFacade.getStore().setPhone(phone);
        } catch (Exception e) {
            
            PassportLogger.logger.getLogger().info("handleRegisterFromPassenger set phone fail, phone:" + phone);
        }
    }
    
    public static void setUserRole(int role) {
        LoginStore.getInstance().setRole(role);
    }
    
    public static void setPassword(String password) {
        LoginStore.getInstance().setPassword(password);
    }
    
    public static void setUserName(String name) {
        LoginStore.getInstance().setUserName(name);
    }
    
    public static void setUid(long uid) {
        LoginStore.getInstance().setUid(uid);
    }
    
    public static void clearCache() {
        LoginCacheUtils.clear();
    }
    
    public static String getLoginActivityName() {
        return OneLoginActivity.class.getName();
    }
    
    public static void updatePhone(Context context, final LoginCallback callback) {
        
        PassportLogger.logger.getLogger().info("start update phone number!");
        // Only onSuccess reaches the caller; a cancel is dropped, so the callback never fires when
        // the user backs out.
        LoginFacade.getAction().updatePhone(resolveContext(context), new LoginListeners.PhoneUpdateListener() {
            @Override
            public void onCancel() {
                
            }
            
            @Override
            public void onSuccess(Activity activity) {
                PassportLogger.logger.getLogger().info("driver login sdk update phone number success!");
                // The callback may be null, in which case success is only logged.
                if (null != callback) {
                    callback.onSuccess(activity);
                }
            }
        });
    }
    
    public static void updatePassword(Context context, final LoginCallback callback) {
        
        PassportLogger.logger.getLogger().info("start update password!");
        // Same shape as updatePhone: a cancel is ignored, and onSuccess forwards the Activity to
        // the optional callback.
        LoginFacade.getAction().updatePassword(resolveContext(context), new LoginListeners.PasswordUpdateListener() {
            @Override
            public void onCancel() {

            }
            
            @Override
            public void onSuccess(Activity activity) {
                PassportLogger.logger.getLogger().info("driver login sdk update password success!");
                if (null != callback) {
                    callback.onSuccess(activity);
                }
            }
        });
    }
    
    public static void setToken(String token) {
        // Null or empty tokens are skipped, so the token already configured in LoginFacade stays
        // in place.
        if (!TextUtils.isEmpty(token)) {
            LoginFacade.getConfig().setToken(token);
        }
    }
    
    public static void logout(Context context) {
        LoginFacade.getFunction().logout(context);
    }

    public static boolean isSupported(int loginScene) {
        return LoginFacade.getStore().isSupported(loginScene);
    }



    public static void addLoginListener(LoginListeners.LoginListener listener) {
        LoginFacade.getFunction().addLoginListener(listener);
    }
    
    public static void launchLoginFlow(Context context, int phase) {
        // Opens the login page at the given phase, whereas the single-argument overload calls
        // openLogin instead.
        LoginFacade.getAction().showLoginPage(resolveContext(context),phase);
    }
    
    // Falls back to the passport holder's context when none is given
    private static Context resolveContext(Context context) {
        if(context != null) {
            return context;
        }
        
        return PassportLogger.logger.getHolder().getContext();
    }
    
    /**
     * Callback for updatePhone and updatePassword, invoked with the Activity that the login
     * library reports on success.
     */
    public interface LoginCallback {
        void onSuccess(Activity activity);
    }
}
