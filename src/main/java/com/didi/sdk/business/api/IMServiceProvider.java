/*
 * Namespaces the OrderInfo marker type, which declares no members.
 */
package com.didi.sdk.business.api;

public interface IMServiceProvider {
    /**
     * An order as the IM service sees it.
     */
    interface OrderInfo {
    }
}
