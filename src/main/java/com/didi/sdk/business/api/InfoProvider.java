/*
 * Namespaces the Info marker type, which declares no members.
 */
package com.didi.sdk.business.api;

public interface InfoProvider {
    /**
     * Information that a business module gives about itself.
     */
    interface Info {
    }
}
