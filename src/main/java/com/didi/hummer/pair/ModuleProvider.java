/*
 * Exposes a raw Set of names together with a lifecycle StringPair.
 */
package com.didi.hummer.pair;

import java.util.Set;

public interface ModuleProvider {
    Set getNames();
    StringPair getLifecycle();
}
