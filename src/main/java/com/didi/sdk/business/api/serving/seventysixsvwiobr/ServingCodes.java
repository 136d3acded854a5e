/*
 * Integer code constants for the serving package, each named after its value.
 */
package com.didi.sdk.business.api.serving.seventysixsvwiobr;

public interface ServingCodes {
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_4 = 4;
    int CODE_2011 = 2011;
    int CODE_1025 = 1025;
    int CODE_MINUS_2 = -2;
}
