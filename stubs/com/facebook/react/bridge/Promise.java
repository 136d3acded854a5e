/*
 * Stand-in for React Native's promise that a module resolves for JavaScript.
 */
package com.facebook.react.bridge;

/**
 * Only resolve is declared here; React Native's Promise also declares reject methods.
 */
public interface Promise {

    void resolve(Object value);
}
