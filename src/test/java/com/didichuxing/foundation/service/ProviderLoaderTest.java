/*
 * Checks that ProviderLoader finds an implementation for an interface named in a services file on
 * the test classpath and gives null for one that is not named. RFlowProxy.getRealizePlugin follows
 * the same lookup and exposes the result through getRoot.
 */
package com.didichuxing.foundation.service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderLoaderTest {

    /** Listed in src/test/resources/META-INF/services. */
    public interface Listed {
    }

    /**
     * No services entry names this interface, so both lookups below return null rather than
     * throwing.
     */
    public interface Unlisted {
    }

    /**
     * This public class with a default constructor is the implementation that the services entry
     * for Listed points to.
     */
    public static class ListedImpl implements Listed {
    }

    @Test
    public void givesTheListedImplementationOrNull() {
        assertTrue(ProviderLoader.load(Listed.class).get() instanceof ListedImpl);
        assertNull(ProviderLoader.load(Unlisted.class).get());
        assertTrue(RFlowProxy.getRealizePlugin(Listed.class).getRoot() instanceof ListedImpl);
        assertNull(RFlowProxy.getRealizePlugin(Unlisted.class).getRoot());
    }
}
