/*
 * Stand-in for React Native's map handed in by JavaScript. The real one is backed by native code,
 * which can't run here; this one is backed by a Java map.
 */
package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.Map;

/**
 * Only three methods here; React Native's ReadableMap also has hasKey, getInt and more.
 */
public interface ReadableMap {

    String getString(String name);

    ReadableMap getMap(String name);

    Iterator<Map.Entry<String, Object>> getEntryIterator();
}
