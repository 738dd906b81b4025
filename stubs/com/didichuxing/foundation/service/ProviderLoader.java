// Stand-in for the maker's SPI SDK (outside code that can't be had): finds a service implementation listed in
// META-INF/services/<interface name> (java.util.ServiceLoader).
package com.didichuxing.foundation.service;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class ProviderLoader<T> {

    private final Class<T> service;

    private ProviderLoader(Class<T> service) {
        this.service = service;
    }

    public static <T> ProviderLoader<T> load(Class<T> service) {
        return new ProviderLoader<>(service);
    }

    /** The first listed implementation, or null when none is listed. */
    public T get() {
        Iterator<T> it = ServiceLoader.load(service, service.getClassLoader()).iterator();
        return it.hasNext() ? it.next() : null;
    }
}
