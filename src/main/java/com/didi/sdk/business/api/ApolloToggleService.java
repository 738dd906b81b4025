/*
 * Wraps Apollo toggle lookups and keeps a list of watches, each a toggle name, default and
 * callback. The eager singleton registers onReload with Apollo once, and each reload reads every
 * watched toggle again and passes it to its callback.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.Apollo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The toggle service over the Apollo toggles; each reload of the toggles tells the listeners.
 */
public class ApolloToggleService implements ToggleServiceProvider {

    private static final ApolloToggleService INSTANCE = new ApolloToggleService();

    /** One listener on one toggle, with the toggle's default. */
    private static class Watch {
        final String name;
        final boolean def;
        final Consumer<IToggle> callback;

        Watch(String name, boolean def, Consumer<IToggle> callback) {
            this.name = name;
            this.def = def;
            this.callback = callback;
        }
    }

    /**
     * Copy-on-write, so listeners may be added while a reload iterates; an add during a reload is
     * seen from the next one.
     */
    private final List<Watch> mWatches = new CopyOnWriteArrayList<>();

    private ApolloToggleService() {
        Apollo.addReloadListener(this::onReload);
    }

    public static ApolloToggleService getInstance() {
        return INSTANCE;
    }

    @Override
    public IToggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    @Override
    public IToggle getToggle(String name, ToggleCallbacks.ToggleListener listener) {
        // Registered with default false before the current toggle is returned.
        addListener(name, listener);
        return getToggle(name);
    }

    @Override
    public IToggle getToggle(String name, boolean def, OnToggleChangedListener listener) {
        // The same default serves this lookup and every reload lookup for this listener.
        mWatches.add(new Watch(name, def, listener::onToggleChanged));
        return Apollo.getToggle(name, def);
    }

    @Override
    public void addListener(String name, ToggleCallbacks.ToggleListener listener) {
        // Nothing removes duplicates: adding the same listener twice calls it twice per reload.
        mWatches.add(new Watch(name, false, listener::onToggleChanged));
    }

    /** Tells each listener its toggle's fresh state. */
    private void onReload() {
        for (Watch w : mWatches) {
            w.callback.accept(Apollo.getToggle(w.name, w.def));
        }
    }
}
