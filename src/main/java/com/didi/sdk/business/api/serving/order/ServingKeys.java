/*
 * String keys, grouped in nested interfaces: ParamKey names parameter values such as ids and
 * states, and ActionName names order actions such as status changes, cancellations and payment.
 * The values are matched as exact strings, so their mixed styles must stay as written.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingKeys {

    interface ParamKeys {

        /**
         * Prefixes differ between keys ("order_", "params_", "o_", "im_", and none), so each key
         * must be used exactly as written.
         */
        interface ParamKey {

            String PASSENGER_ID = "order_passenger_id";
            String OID = "params_oid";
            String TRAVEL_ID = "params_travel_id";
            String STATE = "o_state";
            String PAY_STATUS = "params_pay_status";
            String BUSINESS_ID = "order_business_id";
            String PRODUCT_ID = "im_product_id";
            String DATA = "params_data";
            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";
        }

        interface ActionName {

            String ORDER_STATUS_CHANGED = "action_order_status_changed";

            String ORDER_STATUS_ERROR = "action_order_status_error";

            String ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            String ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

            String ORDER_FINISH_SUCCESS = "action_order_finish_success";

            String ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            String GET_PAYMENT = "ACTION_GET_PAYMENT";
        }
    }
}
