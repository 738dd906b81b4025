// Stand-in for the Apollo toggle SDK (outside code that can't be had): a feature toggle with readable names.
package com.didichuxing.apollo.sdk;

/** The same toggle under the names the business code calls. */
public interface IToggle extends hundredthirtynineetktgm {

    boolean allow();

    hundredthirtyninexpdjn getExperiment();
}
