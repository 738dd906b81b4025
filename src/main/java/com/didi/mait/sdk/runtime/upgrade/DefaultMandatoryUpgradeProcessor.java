/*
 * Handles a mandatory upgrade by reporting a relaunch when strategyType is 1, logging, and then
 * restarting the app with the SDK's context. It always returns true, whatever the strategy type.
 */
package com.didi.mait.sdk.runtime.upgrade;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.track.MaitReporter;
import com.didi.mait.sdk.util.AppRestarter;
import com.didi.mait.sdk.util.MaitLogger;

public class DefaultMandatoryUpgradeProcessor implements MandatoryUpgradeProcessor {

    private static final String TAG = "DefaultMandatoryUpgradeProcessor";

    @Override
    public boolean process(String appId, int strategyType) {

        if (strategyType == 1) {
            MaitReporter.reportRelaunch(appId);
        }

        MaitLogger.d(TAG, "** install finish, need force upgrade, relaunch App!!!");
        AppRestarter.restartApp(Mait.getContext());
        return true;
    }

}
