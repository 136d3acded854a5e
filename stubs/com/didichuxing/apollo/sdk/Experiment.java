/*
 * Stand-in for the Apollo toggle SDK's experiment: the params of a toggle.
 */
package com.didichuxing.apollo.sdk;

public interface Experiment {

    <T> T getParam(String key, T defaultValue);
}
