/*
 * Numeric IDs of the signing channels, with a check of whether a given ID is one of them.
 */
package com.didi.payment.sign.sdk.open.model;

/**
 * 可支持哪些 channel id
 *
 */
public class ChannelId {
    /**
     * 微信
     */
    public final static int WECHAT_CHANNEL = 133;
    /**
     * 支付宝
     */
    public final static int ALIPAY_CHANNEL = 134;
    /**
     * 银联-银行卡
     */
    public final static int UNIONPAY_CHANNEL = 183;
    /**
     * 19pay
     */
    public final static int PAY19_CHANNEL = 408;
    /**
     * QQ钱包
     */
    public final static int QQ_CHANNEL = 194;

    /**
     * Returns true only for the five IDs declared above (133, 134, 183, 408, 194). Any other value
     * gives false, including 0 and negatives. For example, 183 passes and 135 fails.
     */
    public static boolean isSupportedChannel(int channelId) {
        return channelId == ALIPAY_CHANNEL //
                || channelId == WECHAT_CHANNEL //
                || channelId == UNIONPAY_CHANNEL //
        		|| channelId == PAY19_CHANNEL //
                || channelId == QQ_CHANNEL
                ;
    }
}
