package com.didi.payment.sign.analytics;

/**
 * Track 事件常量
 */
public class TrackKeys {
    /**
     * 属性参数集合
     *
     * @see ParamKeys
     */
    public static class ParamKeys {
        /**
         * 乘客 ID
         */
        public static final String PASSENGER_ID = "passenger_id";
        /**
         * 城市 ID
         */
        public static final String CITY_ID = "city_id";
        /**
         * 支付通道 ID
         */
        public static final String PAY_CHANNEL = "pay_channel";
        /**
         * 渠道号
         */
        public static final String CHANNEL_ID = "channel_id";

        /**
         * 自动续费开关业务状态
         */
        public static final String AUTO_PAY_STATUS = "auto_pay_status";
        /**
         * 按钮文案
         */
        public static final String BT_TXT = "bt_txt";
    }

    /**
     * 事件参数集合
     *
     * @see EventKeys
     */
    public static class EventKeys {
        /**
         * 自动续费组件 曝光
         */
        public static final String AUTOPAY_POPUP_SW = "kf_autopay_popup_sw";
        /**
         * 自动续费组件 关闭
         */
        public static final String AUTOPAY_POPUP_CLOSE_CK = "kf_autopay_popup_close_ck";
        /**
         * 自动续费 - 返回按钮
         */
        public static final String AUTOPAY_RETURN_BT_CK = "kf_autopay_return_bt_ck";
        /**
         * 自动续费 - 支付开通
         */
        public static final String AUTOPAY_PAYWAY_ITEM_CK = "kf_autopay_payway_item_ck";
        /**
         * 支付引导 点击
         */
        public static final String GUIDE_CK = "tone_p_x_wallet_payment_payment_guide_ck";

        /**
         * 免密支付开通 - 微信报错事件
         */
        public static final String WECHAT_BIND_ERROR = "tong_p_x_password_free_wechat_bind_error";
        /**
         * 免密支付开通 - 支付宝报错事件
         */
        public static final String ALIPAY_BIND_ERROR = "tong_p_x_password_free_alipay_bind_error";
        /**
         * 免密支付开通 - QQ报错事件
         */
        public static final String QQ_BIND_ERROR = "tong_p_x_password_free_qq_bind_error";
        /**
         * 免密支付开通 - 网银报错事件
         */
        public static final String NETBANK_BIND_ERROR = "tong_p_x_password_free_netbank_bind_error";
        /**
         * 免密支付开通 - 19pay
         */
        public static final String PAY19_BIND_ERROR = "tong_p_x_19pay__bind_error";

        /**
         * 出行卡- 曝光
         */
        public static final String TRAVELCARD_SW = "tone_p_x_wallet_payment_travelcard_sw";
        /**
         * 出行卡- 点击
         */
        public static final String TRAVELCARD_CK = "tone_p_x_wallet_payment_travelcard_ck";
        /**
         * 特惠返利- 曝光
         */
        public static final String TEHUIFANLI_SW = "tone_p_x_wallet_payment_tehuifanli_sw";
        /**
         * 特惠返利- 点击
         */
        public static final String TEHUIFANLI_CK = "tone_p_x_wallet_payment_tehuifanli_ck";
        /**
         * "保险" - 点击
         */
        public static final String INSURED_CK = "tone_p_x_wallet_payment_payment_insured_ck";

        /**
         * 支付通道（选择页面）出现 曝光
         */
        public static final String SIGN_CHANNEL_SW = "kf_payset_sign_channel_sw";
        /**
         * 支付通道（选择页面）出现 选择支付通道
         */
        public static final String SIGN_CHANNEL_CK = "kf_payset_sign_channel_ck";
        /**
         * 支付通道（选择页面）出现 关闭点击
         */
        public static final String SIGN_CHANNEL_CLOSE_CK = "kf_payset_sign_channel_close_ck";
        /**
         * 支付通道（选择页面）出现 关闭二次弹窗 取消点击
         */
        public static final String CLOSE_POPUP_CANCEL_CK = "kf_payset_sign_channel_close_popup_cancel_ck";
        /**
         * 支付通道（选择页面）出现 关闭二次弹窗 确定点击
         */
        public static final String CLOSE_POPUP_CONFIRM_CK = "kf_payset_sign_channel_close_popup_confirm_ck";
    }

}
