/*
 * Holds the part of a bundle's config that reports read: whether the install is mandatory.
 */
package com.didi.mait.sdk.bean;

/**
 * One bundle's package.json config, as far as the reports read it.
 */
public class BundleConfig {

    /** The install demands a forced upgrade (app relaunch). */
    public boolean isMandatory;

    @Override
    public String toString() {
        // Prints the flag for logs, for example BundleConfig{isMandatory=true}.
        return "BundleConfig{isMandatory=" + isMandatory + "}";
    }
}
