/*
 * Hook that acts on a mandatory upgrade for an app id under a given strategy type.
 */
package com.didi.mait.sdk.runtime.upgrade;

public interface MandatoryUpgradeProcessor {
    /**
     * @param strategyType 判定策略类型
     */
    boolean process(String appId, int strategyType);
}
