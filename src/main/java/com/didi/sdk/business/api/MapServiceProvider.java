/*
 * Namespaces the Poi marker type, which declares no members.
 */
package com.didi.sdk.business.api;

public interface MapServiceProvider {
    /**
     * A point of interest on the map.
     */
    interface Poi {
    }
}
