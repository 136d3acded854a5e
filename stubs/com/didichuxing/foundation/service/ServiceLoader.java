/*
 * Stand-in for the service framework's loader: it hands on to java.util.ServiceLoader, so providers
 * are the classes listed in META-INF/services under the service's name.
 */
package com.didichuxing.foundation.service;

public final class ServiceLoader {

    private ServiceLoader() {
    }

    public static <S> Iterable<S> load(Class<S> service) {
        return java.util.ServiceLoader.load(service, service.getClassLoader());
    }
}
