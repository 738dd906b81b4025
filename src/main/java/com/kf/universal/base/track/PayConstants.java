/*
 * Gathers the string keys used for analytics. ParamKeys holds attribute names that go into an
 * event's parameter map, and TrackKeys holds the event names passed to PayTracker.trackEvent. Both
 * are plain static string holders with no behaviour, so the values, not the field names, are what
 * reach the analytics backend.
 */
package com.kf.universal.base.track;

public class PayConstants {

    /**
     * Attribute names; the values are snake_case strings and must match what the receiving side
     * expects exactly, since a changed value silently starts a new attribute.
     */
    public static class ParamKeys {
        public static final String isFullScreen       = "is_full_screen";
        public static final String businessId       = "business_id";
        public static final String skuId       = "sku_id";
        public static final String status       = "status";
        public static final String realnameStatus       = "realname_status";
        public static final String orderId       = "order_id";
        public static final String payModel       = "pay_model";
        public static final String payType       = "pay_type";
        public static final String scene       = "scene";
        public static final String realnameName       = "realname_name";
        public static final String billStatus       = "bill_status";
        public static final String type       = "type";
        public static final String detailId       = "detail_id";
        public static final String title       = "title";
        public static final String payChannel       = "pay_channel";
        public static final String skuType       = "sku_type";
        public static final String defaultCheckbox       = "default_checkbox";
        public static final String contractName       = "contract_name";
        /**
         * orderStatus, source and carLevel, together with businessId and orderId above, name the
         * same attributes PayTracker fills from UniversalPayParams with its own literal strings,
         * so changing a value here without changing PayTracker splits the data across two keys.
         */
        public static final String orderStatus = "order_status";
        public static final String source = "source";
        public static final String feeTipType = "fee_tip_type";
        /**
         * The field is camel case but the value has no underscore; keep it as carlevel to match
         * the key PayTracker writes.
         */
        public static final String carLevel = "carlevel";
        public static final String authorizationStatus = "authorization_status";

        public static final String cashShowStatus = "cash_show_status";
    }

    /**
     * Event names; most carry the kf_ prefix while the fin_pay_xzyf_ ones use a different prefix.
     * Values are case-sensitive, so mixed-case segments such as payWay, prePay and payIt must stay
     * exactly as written.
     */
    public static class TrackKeys {
        public static final String payPageBillCk = "kf_pay_page_bill_ck";
        public static final String endPriceExplainCk = "kf_end_price_explain_ck";
        public static final String bubblePayWayOkCk = "kf_bubble_payWay_ok_ck";
        public static final String payGoodsTagSw = "kf_pay_goods_tag_sw";
        public static final String payPageBillRefundCk = "kf_pay_page_bill_refund_ck";
        public static final String endPriceQuestionsCk = "kf_end_price_questions_ck";
        public static final String payPayItSuccessSw = "kf_pay_payIt_success_sw";
        public static final String endPriceQuestionsSw = "kf_end_price_questions_sw";
        public static final String bubblePrePaySw = "kf_bubble_prePay_sw";
        public static final String payDefaultChannel = "kf_pay_default_channel";
        public static final String endPriceExplainSw = "kf_end_price_explain_sw";
        public static final String bubblePayWaySw = "kf_bubble_payWay_sw";
        public static final String bubblePrePayMonthPaySw = "kf_bubble_prePay_monthPay_sw";
        public static final String finPayXzyfCashierSw = "fin_pay_xzyf_cashier_sw";
        public static final String payEconomicCardSw = "kf_pay_economic_card_sw";
        public static final String payFeewarningSw = "kf_pay_feewarning_sw";
        public static final String finPayXzyfCashierContractSw = "fin_pay_xzyf_cashier_contract_sw";
        public static final String payEconomicCardButtonCk = "kf_pay_economic_card_button_ck";
        public static final String bubblePayWayItemCk = "kf_bubble_payWay_item_ck";
        public static final String payGoodsIconCk = "kf_pay_goods_icon_ck";
        public static final String payBillSw = "kf_pay_bill_sw";
        public static final String payPayWayCk = "kf_pay_payWay_ck";
        public static final String bubblePrePayItemCk = "kf_bubble_prePay_item_ck";
        public static final String payFeewarningCk = "kf_pay_feewarning_ck";
        public static final String bubblePrePayOkCk = "kf_bubble_prePay_ok_ck";
        public static final String bubblePrePayAgreeCk = "kf_bubble_prePay_agree_ck";
        public static final String finPayXzyfCashierPolicySelectboxCk = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String finPayXzyfCashierContractCk = "fin_pay_xzyf_cashier_contract_ck";
        /**
         * Each event name here pairs with a ParamKeys set only by the calling code; nothing in
         * this class ties an event to its attributes.
         */
        public static final String payPayItCk = "kf_pay_payIt_ck";
    }
}
