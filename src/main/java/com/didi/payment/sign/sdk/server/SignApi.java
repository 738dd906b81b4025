package com.didi.payment.sign.sdk.server;

import com.didi.payment.base.interceptor.HeaderInterceptor;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.gson.GsonRequestConverter;
import com.didichuxing.foundation.gson.GsonResponseConverter;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.RpcConverter;
import com.didichuxing.foundation.rpc.annotation.RpcInterceptor;
import com.didichuxing.foundation.rpc.annotation.RpcParam;
import com.didichuxing.foundation.rpc.annotation.RpcPath;
import com.didichuxing.foundation.rpc.annotation.RpcResponseConverter;
import com.didichuxing.foundation.rpc.annotation.RpcThread;
import com.didichuxing.foundation.rpc.annotation.RpcTimeout;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Map;

/**
 * 代扣签约接口
 *
 */
@RpcTimeout(1000L * 30)
@RpcInterceptor(HeaderInterceptor.class)
@RpcPath("/web_wallet/passenger")
public interface SignApi extends RpcService {

    /**
     * 免密签约
     *
     * @param params
     * @param callback
     */
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcConverter(GsonRequestConverter.class)
    @RpcPath("/withholdSign")
    Object sign(@RpcParam("") Map<String, Object> params, //
                @RpcThread(ThreadType.MAIN) RpcService.Callback<SignResult> callback);

    /**
     * 取消签约
     *
     * @param callback
     */
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcConverter(GsonRequestConverter.class)
    @RpcPath("/withholdCancel")
    Object cancelSign(@RpcParam("") Map<String, Object> params, //
                      @RpcThread(ThreadType.MAIN) RpcService.Callback<SignCancelResult> callback);

    /**
     * 免密签约状态轮询接口 */
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcConverter(GsonRequestConverter.class)
    @RpcPath("/withholdPollingQuery")
    Object queryPolling(@RpcParam("") Map<String, Object> params, //
              @RpcThread(ThreadType.MAIN) RpcService.Callback<SignStatus> callback);

    /**
     * 查询用户签约信息
     *
     * @param params
     */
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcConverter(GsonRequestConverter.class)
    @RpcPath("/withholdSignInfo")
    Object querySignInfo(@RpcParam("") Map<String, Object> params, //
               @RpcThread(ThreadType.MAIN) RpcService.Callback<SignStatus> callback);
}
