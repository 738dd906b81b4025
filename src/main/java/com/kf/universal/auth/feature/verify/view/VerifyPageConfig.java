/*
 * Holds the intent action and extra keys for the verify page, plus a treatment group read from a
 * remote toggle. The group is cached in a static field, so getTreatmentGroup returns whatever the
 * last loadTreatmentGroup call stored.
 */
package com.kf.universal.auth.feature.verify.view;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class VerifyPageConfig {

    public static final String ACTION_EXTERNAL_INTENT = "com.xiaojukeji.action.EXTERNAL_INTENT";
    public static final String EXTRA_INTENT = "intent";
    public static final String EXTRA_OPENID = "openid";
    public static final String EXTRA_AUTH_CODE = "authCode";
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_0 = 0;

    /**
     * Starts at 0 and changes only when loadTreatmentGroup finds the toggle allowed.
     */
    private static int treatmentGroup;

    public static int getTreatmentGroup() {
        return treatmentGroup;
    }

    public static int loadTreatmentGroup() {
        IToggle toggle = Apollo.getToggle("kf_passenger_identity_toggle_v1");
        if (toggle != null && toggle.allow()) {
            Object group = toggle.getExperiment().getParam("treatment_group", VALUE_0);
            // Casting the Object to int unboxes an Integer, so the param must be an Integer;
            // VALUE_0 is the default when it is absent.
            return (treatmentGroup = (int) group);
        }
        return treatmentGroup;
    }
}
