// Stand-in for the maker's plugin SDK (outside code that can't be had): a handle on the implementation of a plugin
// interface, found like ProviderLoader's.
package com.didichuxing.foundation.service;

public final class RFlowProxy {

    private final Object root;

    private RFlowProxy(Object root) {
        this.root = root;
    }

    /** Never null; its root is null when no implementation is listed. */
    public static RFlowProxy getRealizePlugin(Class<?> api) {
        return new RFlowProxy(ProviderLoader.load(api).get());
    }

    public Object getRoot() {
        return root;
    }
}
