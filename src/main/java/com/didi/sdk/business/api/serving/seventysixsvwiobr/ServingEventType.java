/*
 * Lists integer event-type codes for orders in service, each named after its value. The values are
 * sparse, not consecutive.
 */
package com.didi.sdk.business.api.serving.seventysixsvwiobr;

/**
 * @Description: 订单中事件类型
 */
public interface ServingEventType {
    int EVENT_1 = 1;
    int EVENT_2 = 2;
    int EVENT_4 = 4;
    int EVENT_5 = 5;
    int EVENT_7 = 7;
    int EVENT_8 = 8;
    int EVENT_11 = 11;
    int EVENT_12 = 12;

    int EVENT_2011 = 2011;
}
