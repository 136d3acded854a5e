/*
 * Namespaces the Listener callback type, which declares no methods.
 */
package com.didi.sdk.business.api;

/**
 * The recorder's callback type, kept by RecordServiceProvider.BaseRecorder.
 */
public interface Recorder {
    interface Listener {
    }
}
