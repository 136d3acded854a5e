/*
 * Stand-in for React Native's map handed back to JavaScript, backed by a Java map.
 */
package com.facebook.react.bridge;

/**
 * React Native's WritableMap also has putNull, putBoolean, putDouble and putArray; this stub has
 * only three.
 */
public interface WritableMap extends ReadableMap {

    void putString(String key, String value);

    void putInt(String key, int value);

    void putMap(String key, ReadableMap value);
}
