/*
 * Starting login with no context must still launch the sign-in activity, and Robolectric records
 * the intent the application started so the test can read it back.
 */
package com.didi.sdk.foundation.passport.sdk.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.didi.unifylogin.entrance.OneLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverLoginHelperTest {

    /** No context given: the sign-in page opens from the app context, in a new task. */
    @Test
    public void startLoginOpensSignInPage() {
        DriverLoginHelper.startLogin(null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OneLoginActivity.class.getName(), started.getComponent().getClassName());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is tested bitwise among any others.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
