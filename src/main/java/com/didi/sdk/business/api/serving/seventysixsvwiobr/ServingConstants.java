/*
 * Collects string constants for serving orders. Action names signal payment, cancellation by
 * either side, successful finish, status change or error, and the serving screen closing.
 * Parameter keys carry the order id, business and passenger ids, data, state, payment status,
 * pre-finished flag and travel id.
 */
package com.didi.sdk.business.api.serving.seventysixsvwiobr;

/**
 * service相关的常量
 */
public interface ServingConstants {

    /**
     * Extras相关常量
     */
    interface Extras {

        interface ActionNames {
            /**
             * This is the only upper-case action, so matching must use the exact string.
             */
            String GET_PAYMENT = "ACTION_GET_PAYMENT";
            String CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String ORDER_FINISH_SUCCESS = "action_order_finish_success";
            String STATUS_CHANGED = "action_order_status_changed";
            String STATUS_ERROR = "action_order_status_error";

            String SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
        }

        interface ParamKeys {
            String ORDER_ID = "params_oid";
            String BUSINESS_ID = "order_business_id";
            String PASSENGER_ID = "order_passenger_id";
            String DATA = "params_data";
            String STATE = "o_state";
            String PAY_STATUS = "params_pay_status";
            /**
             * Camel case, unlike the other keys; senders and readers must use this spelling.
             */
            String IS_PRE_FINISHED = "isOrderPreFinished";
            String TRAVEL_ID = "params_travel_id";
        }
    }
}
