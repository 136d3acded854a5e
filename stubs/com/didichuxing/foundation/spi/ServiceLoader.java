/*
 * Stand-in for the SPI framework's loader: it hands on to java.util.ServiceLoader, so providers are
 * the classes listed in META-INF/services under the service's name.
 */
package com.didichuxing.foundation.spi;

import java.util.Iterator;

public final class ServiceLoader<S> {

    private final java.util.ServiceLoader<S> loader;

    private ServiceLoader(Class<S> service) {
        loader = java.util.ServiceLoader.load(service, service.getClassLoader());
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service);
    }

    /** The first provider, or null when there is none. */
    public S get() {
        Iterator<S> it = loader.iterator();
        return it.hasNext() ? it.next() : null;
    }
}
