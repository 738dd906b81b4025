/*
 * Checks that InstanceCache creates one instance per class, reuses it on later calls, and returns
 * null instead of throwing when the constructor fails.
 */
package com.kf.universal.base.cache;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    static class Store {
        /**
         * The private constructor shows that InstanceCache can still build the class.
         */
        private Store() {
        }
    }

    static class Broken {
        Broken() {
            // The exception from the constructor must not escape getInstance, which gives null.
            throw new IllegalStateException("no");
        }
    }

    @Test
    public void oneInstancePerClassAndNullWhenConstructorThrows() {
        Store store = InstanceCache.getInstance(Store.class);
        assertNotNull(store);
        assertSame(store, InstanceCache.getInstance(Store.class));
        assertNull(InstanceCache.getInstance(Broken.class));
    }
}
