/*
 * Base class for JS-callable modules, giving each the container it serves.
 */
package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

/**
 * A module of JS methods that a web page calls on its container.
 */
public class BaseHybridModule {

    /**
     * Set once in the constructor; subclasses reach the container and its activity through it.
     */
    protected final HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer container) {
        mHybridContainer = container;
    }
}
