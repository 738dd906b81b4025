package com.didi.payment.sign.sdk.server;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;

/**
 * 签约 RPC 接口抽象
 *
 */
public interface SignRpc {
    /**
     * 免密签约
     *
     * @param channelId        签约通道
     * @param bindType         签约类型
     * @param returnUrl        签约成功后的跳转链接
     * @param signChannelAppid 小程序签约传送 需要传送 appid
     * @param callbackParams   回调参数
     * @param callback
     */
    void sign(int channelId, int bindType, String signChannelAppid, String returnUrl, String callbackParams,//
              RpcService.Callback<SignResult> callback);

    /**
     * 取消签约
     *
     * @param channelId
     * @param actionType 大于 0 时才上传
     * @param callback
     */
    void cancelSign(int channelId, int actionType, RpcService.Callback<SignCancelResult> callback);

    /**
     * 状态轮询接口
     *
     * @param channelId
     * @param pollingTimes 轮询次数
     * @param callback
     */
    void pollStatus(int channelId, int pollingTimes, int actionType, RpcService.Callback<SignStatus> callback);

    /**
     * 获取用户签约信息 
     *
     * @param callback
     */
    void querySignStatus(RpcService.Callback<SignStatus> callback);
}
