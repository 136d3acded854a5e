/*
 * Three integer phase values starting at 0, numerically identical to ServingStage.
 */
package com.didi.sdk.business.api.serving.seventysixsvwiobr;

public interface ServingPhase {
    int IDLE = 0;
    int STAGE_1 = 1;
    int STAGE_2 = 2;
}
