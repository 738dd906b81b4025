/*
 * Checks MaitConfig.buildConfigUrl, which appends a file name chosen from the app id, env and
 * third argument to CONFIG_BASE_URL.
 */
package com.didi.mait.sdk.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaitConfigTest {

    @Test
    public void buildConfigUrlPicksTheFilePerEnv() {
        String base = MaitConfig.CONFIG_BASE_URL;
        // Env beta with 2 gives the beta stable file, 3 gives the preview file, and a null env
        // with 1 gives the plain android file.
        assertEquals(base + "mait_home_android_beta_stable.json", MaitConfig.buildConfigUrl("home", "beta", 2, 0));
        assertEquals(base + "mait_home_preview.json", MaitConfig.buildConfigUrl("home", "beta", 3, 0));
        assertEquals(base + "mait_home_android.json", MaitConfig.buildConfigUrl("home", null, 1, 0));
    }
}
