/*
 * Stand-in for the Apollo toggle SDK's toggle: whether it is allowed, and its experiment.
 */
package com.didichuxing.apollo.sdk;

public interface Toggle {

    boolean allow();

    Experiment getExperiment();
}
