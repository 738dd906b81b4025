// Stand-in for the Apollo toggle SDK (outside code that can't be had): the toggle as the map code sees it.
package com.didichuxing.apollo.sdk;

/** A toggle whose experiment is called its config. */
public interface Toggle {

    boolean allow();

    Experiment getConfig();
}
