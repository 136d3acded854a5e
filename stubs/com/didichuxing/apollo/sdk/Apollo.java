/*
 * Stand-in for the Apollo toggle SDK. There is no toggle server here: toggles are held in memory
 * and are off unless a test's own call sets one.
 */
package com.didichuxing.apollo.sdk;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Apollo {

    private static final Map<String, Toggle> TOGGLES = new ConcurrentHashMap<>();

    private Apollo() {
    }

    public static Toggle getToggle(String name) {
        return getToggle(name, false);
    }

    /**
     * The toggle of that name; one that was never set is allowed only when defaultValue says so.
     */
    public static Toggle getToggle(String name, boolean defaultValue) {
        Toggle toggle = TOGGLES.get(name);
        return toggle != null ? toggle : new SimpleToggle(defaultValue, Collections.emptyMap());
    }

    /** For tests only: sets a toggle and the params of its experiment. */
    public static void setToggleForTest(String name, boolean allow, Map<String, Object> params) {
        TOGGLES.put(name, new SimpleToggle(allow, params));
    }

    /** For tests only: forgets every toggle that was set. */
    public static void resetForTest() {
        TOGGLES.clear();
    }

    private static final class SimpleToggle implements Toggle, Experiment {
        private final boolean allow;
        private final Map<String, Object> params;

        SimpleToggle(boolean allow, Map<String, Object> params) {
            this.allow = allow;
            this.params = params;
        }

        @Override
        public boolean allow() {
            return allow;
        }

        @Override
        public Experiment getExperiment() {
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getParam(String key, T defaultValue) {
            Object value = params.get(key);
            return value != null ? (T) value : defaultValue;
        }
    }
}
