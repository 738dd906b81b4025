/*
 * Checks that OnlineStateBusinessService tells its listeners when the driver goes online and when
 * the state returns to the provider's value. Setting STATE_ONLINE is expected to fire onEndOff.
 * Setting the state converted from getProvider() is expected to fire onStartOff and leave the
 * service offline.
 */
package com.didi.sdk.business.core.carstatus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineStateBusinessServiceTest {

    @Test
    public void goingOffAndBackTellsListeners() {
        OnlineStateBusinessService service = OnlineStateBusinessService.getInstance();
        List<String> calls = new ArrayList<>();
        service.addOnlineStateListener(new OnlineStateBusinessServiceProvider.OnlineStateListener() {
            @Override public void onStartOff(boolean bySetOnline, Bundle bundle) { calls.add("startOff"); }
            @Override public void onEndOff(boolean bySetOnline, Bundle bundle) { calls.add("endOff"); }
        });
        service.setOnlineState(OnlineStateBusinessServiceProvider.STATE_ONLINE);
        assertTrue(service.isOnline());
        // The provider's value is turned into a state with Provider.convert, and the test expects
        // that state to be an offline one.
        service.setOnlineState(OnlineStateBusinessServiceProvider.Provider.convert(service.getProvider()));
        assertFalse(service.isOnline());
        assertEquals(List.of("endOff", "startOff"), calls);
    }
}
