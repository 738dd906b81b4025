/*
 * Runs VerifyPresenterImpl calls against the local DriverBackend, which echoes the request path
 * and params in the reply data. The tests check which parameters each call sends and that identity
 * verification fails until the backend is told to verify. VerifyPageConfig keeps the treatment
 * group it first read from the toggle.
 */
package com.kf.universal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.VerifyPresenterImpl;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.auth.feature.verify.view.VerifyPageConfig;
import com.peltelin.driver.TestToggles;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import standin.backend.DriverBackend;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    @BeforeClass
    public static void backend() throws IOException {
        DriverBackend.start();
    }

    @After
    public void clear() {
        TestToggles.clear();
    }

    /** Runs the main looper until the call's reply arrives. */
    private static <T> T call(Consumer<RpcService.Callback<T>> rpc) throws InterruptedException {
        List<T> got = new ArrayList<>();
        rpc.accept(new RpcService.Callback<T>() {
            @Override public void onSuccess(T value) { got.add(value); }
            @Override public void onFailure(IOException e) { throw new AssertionError(e); }
        });
        for (int i = 0; i < 250 && got.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return got.get(0);
    }

    private IdentityBean verify(int opType) throws InterruptedException {
        // Channel 133, credential "cred", 7 and "tk" are fixed, so only opType changes between
        // calls.
        return call(cb -> new VerifyPresenterImpl(RuntimeEnvironment.getApplication()).verifyIdentity(133, "cred", opType, 7, "tk", cb));
    }

    @Test
    public void channelListSendsItsSignAndPayCreateFlags() throws Exception {
        // The boolean true is sent as requestSign "true", and the int 1 as payCreate "1".
        VerifyBean list = call(cb -> new VerifyPresenterImpl(RuntimeEnvironment.getApplication()).getChannelList("home", "tk", 7, true, 1, cb));
        Map<?, ?> p = (Map<?, ?>) list.data.get("params");
        assertEquals("true", p.get("requestSign"));
        assertEquals("1", p.get("payCreate"));
    }

    @Test
    public void opTypePicksTheCredentialKeyAndUnknownSendsNone() throws Exception {
        IdentityBean b = verify(VerifyPresenterImpl.OP_TYPE_AUTH_CODE);
        assertEquals("/web_wallet/passenger/pay/channel/identity/verify", b.data.get("path"));
        Map<?, ?> p = (Map<?, ?>) b.data.get("params");
        // With OP_TYPE_AUTH_CODE, the credential goes under auth_code and op_type is sent as "2".
        // The int channel id comes back as "133".
        assertEquals("cred", p.get("auth_code"));
        assertEquals("2", p.get("op_type"));
        assertEquals("133", p.get("channel_id"));
        // An unknown opType of 9 sends neither op_type nor any credential key.
        Map<?, ?> none = (Map<?, ?>) verify(9).data.get("params");
        assertFalse(none.containsKey("op_type") || none.containsKey("open_id") || none.containsKey("auth_code"));
    }

    @Test
    public void identityIsNotVerifiedUnlessTheBackendVerifies() throws Exception {
        // By default the backend refuses, with a non-zero errno and the message "not verified".
        IdentityBean refused = verify(VerifyPresenterImpl.OP_TYPE_OPEN_ID);
        assertNotEquals(0, refused.errno);
        assertEquals("not verified", refused.errmsg);
        DriverBackend.verifyIdentity(true);
        try {
            assertEquals(0, verify(VerifyPresenterImpl.OP_TYPE_OPEN_ID).errno);
        } finally {
            // The backend flag is reset in finally so later tests start with refusal again, even
            // if the assertion fails.
            DriverBackend.verifyIdentity(false);
        }
    }

    @Test
    public void treatmentGroupComesFromTheToggleAndIsCached() throws Exception {
        TestToggles.set("{\"kf_passenger_identity_toggle_v1\": {\"allow\": true, \"params\": {\"treatment_group\": 2}}}");
        assertEquals(2, VerifyPageConfig.loadTreatmentGroup());
        // Clearing the toggles does not change the answer, so the group read first is kept and
        // reused.
        clear();
        assertEquals(2, VerifyPageConfig.loadTreatmentGroup());
    }
}
