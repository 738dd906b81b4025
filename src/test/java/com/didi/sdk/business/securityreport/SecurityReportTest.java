/*
 * Checks SecurityWrapper's mode and its DriverDataProvider before and after a sign-in made through
 * DriverLoginHelper. The sign-in is undone in finally, so later tests start signed out.
 */
package com.didi.sdk.business.securityreport;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.didi.sdk.foundation.passport.sdk.driver.DriverLoginHelper;
import com.didi.security.wireless.adapter.DriverDataProvider;
import com.didi.security.wireless.adapter.SecurityWrapper;
import com.peltelin.driver.app.AppSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurityReportTest {

    /** The Application started the service: its provider reads the sign-in at each call. */
    @Test
    public void providerFollowsSignIn() {
        Context app = RuntimeEnvironment.getApplication();
        // Logging out first makes the empty-uid check hold no matter what sign-in an earlier test
        // left behind.
        DriverLoginHelper.logout(app);
        // The expected mode depends on the build: UNCOM when AppSwitch reports debug, COM
        // otherwise.
        assertEquals(AppSwitch.isDebug() ? SecurityWrapper.uMode.UNCOM : SecurityWrapper.uMode.COM, SecurityWrapper.getMode());
        DriverDataProvider provider = SecurityWrapper.getProvider();
        // When signed out, the uid is an empty string, not null.
        assertEquals("", provider.getUid());
        DriverLoginHelper.setUid(7L);
        DriverLoginHelper.setToken("tk");
        try {
            // The provider was fetched before sign-in, yet it returns the numeric uid 7 as its
            // decimal string.
            assertEquals("7", provider.getUid());
            assertEquals("tk", provider.getTicket());
        } finally {
            DriverLoginHelper.logout(app);
        }
    }
}
