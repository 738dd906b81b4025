// Stand-in for the Apollo toggle SDK (outside code that can't be had): one toggle read from the local settings file.
package com.didichuxing.apollo.sdk;

/** A toggle's state: its name, whether it is on, and its experiment. Serves every toggle type. */
public class FeatureToggle implements IToggle, Toggle {

    private final String mName;
    private final boolean mAllow;
    private final Experiment mExperiment;

    FeatureToggle(String name, boolean allow, Experiment experiment) {
        mName = name;
        mAllow = allow;
        mExperiment = experiment;
    }

    public boolean isAllowed() {
        return mAllow;
    }

    @Override
    public boolean allow() {
        return mAllow;
    }

    @Override
    public Experiment getExperiment() {
        return mExperiment;
    }

    @Override
    public Experiment getConfig() {
        return mExperiment;
    }

    @Override
    public String toString() {
        return mName + "(allow=" + mAllow + ", params=" + mExperiment.mParamMap + ")";
    }
}
