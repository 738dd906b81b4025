// Stand-in for the Apollo toggle SDK (outside code that can't be had): a feature toggle.
package com.didichuxing.apollo.sdk;

/** A toggle: on or off, with its experiment's params. */
public interface IToggle {

    /** Whether the toggle is on. */
    boolean allow();

    /** The toggle's experiment (never null; no params when the toggle is absent). */
    Experiment getExperiment();
}
