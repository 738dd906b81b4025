/*
 * Checks the business API singletons under Robolectric: named storage, the context provider, the
 * scheme router, login info, and the dialog and toast config builders. Each test reaches the
 * shared instances through their getInstance accessors and checks what they return from the
 * Robolectric application and activities.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.didi.sdk.business.api.dialog.config.DialogConfig;
import com.didi.sdk.business.api.dialog.config.DialogStyle;
import com.didi.sdk.business.api.model.toast.ToastConfig;
import com.didi.sdk.business.api.model.toast.ToastStyle;
import com.didi.unifylogin.store.LoginStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusinessApiTest {

    @Test
    public void storageKeepsBooleansPerName() {
        // The write goes through getInstance() and the reads through getProvider(), so both must
        // lead to the same storage named "a", and storage "b" must not see the key.
        StorageProviderHolder.getInstance().getStorage("a").putBoolean("on", true);
        assertTrue(StorageProviderHolder.getProvider().getStorage("a").getBoolean("on", false));
        assertFalse(StorageProviderHolder.getProvider().getStorage("b").getBoolean("on", false));
    }

    @Test
    public void contextProviderGivesAppAndResumedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(app, ContextProviderService.getInstance().getAppContext());
        // setup() takes the activity through onResume, so the provider is expected to report it as
        // the current activity.
        assertSame(activity, ContextProviderService.getInstance().getActivity());
    }

    @Test
    public void schemeRouterOpensViewIntentWithFlags() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the clear-top flag is set here; the router may add others, so the check below masks
        // for that bit instead of comparing all flags.
        RouterConfig.Options options = new RouterConfig.Options.Builder()
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build();
        // Opening from the application context means the started intent is captured on the
        // application's shadow.
        SchemeRouter.getInstance().open(app, "kfdriver://web?url=x", options);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("kfdriver://web?url=x", started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void loginInfoEmptyUntilSignedIn() {
        LoginInfoProvider info = LoginInfoProvider.getInstance();
        // Before any login the getters return empty strings, not null.
        assertEquals("", info.getUid());
        assertEquals("", info.getTicket());
        LoginStore.getInstance().setUid(42L);
        LoginStore.getInstance().setPhone("13800000000");
        LoginStore.getInstance().setToken("t1");
        // The numeric uid 42 comes back as the string "42", and the ticket is the token set
        // through LoginStore.
        assertEquals("42", info.getUid());
        assertEquals("13800000000", info.getPhone());
        assertEquals("t1", info.getTicket());
    }

    @Test
    public void dialogAndToastConfigsDefaultToKf() {
        Application app = RuntimeEnvironment.getApplication();
        // Only app is set on each builder, so the styles asserted are the builders' defaults.
        DialogConfig dialog = new DialogConfig.Builder().app(app).build();
        assertSame(app, dialog.getApp());
        assertEquals(DialogStyle.KF, dialog.getDialogStyle());
        assertEquals(ToastStyle.KF, new ToastConfig.Builder().app(app).build().getToastStyle());
    }
}
