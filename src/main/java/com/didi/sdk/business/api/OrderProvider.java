/*
 * Namespaces Order, whose only member getServingStatusCode returns an int status code.
 */
package com.didi.sdk.business.api;

public interface OrderProvider {
    interface Order {
        int getServingStatusCode();
    }
}
