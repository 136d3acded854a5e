/*
 * Three integer stage values starting at 0, equal number for number to ServingPhase.
 */
package com.didi.sdk.business.api.serving.seventysixsvwiobr;

public interface ServingStage {
    int IDLE = 0;
    int STAGE_1 = 1;
    int STAGE_2 = 2;
}
