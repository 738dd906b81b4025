package com.didi.payment.sign.sdk.server;

import com.didi.payment.base.interceptor.HeaderInterceptor;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.gson.hundredthirtyninekfjsin;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredthirtynineetktgm;
import com.didichuxing.foundation.rpc.annotation.hundredthirtyninejdxqvl;
import com.didichuxing.foundation.rpc.annotation.hundredthirtyninelhcjxnfo;
import com.didichuxing.foundation.rpc.annotation.hundredthirtynineulsgyn;
import com.didichuxing.foundation.rpc.annotation.hundredthirtyninevfzymbey;
import com.didichuxing.foundation.rpc.annotation.hundredthirtyninexpdjn;
import com.didichuxing.foundation.rpc.hundredthirtynineqyesfu;

import java.util.Map;

/**
 * 代扣签约接口
 *
 */
@hundredthirtynineetktgm(hundredthirtyninelbytxzhrj = 1000L * 30)
@hundredthirtynineulsgyn(hundredthirtyninelbytxzhrj = HeaderInterceptor.class)
@hundredthirtyninexpdjn(hundredthirtyninelbytxzhrj = "/web_wallet/passenger")
public interface SignApi extends hundredthirtynineqyesfu {

    /**
     * 免密签约
     *
     * @param params
     * @param callback
     */
    @com.didichuxing.foundation.rpc.annotation.hundredthirtyninepbvfkchq_2(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.gson.hundredthirtyninelbytxzhrj_2.class)
    @hundredthirtyninevfzymbey(hundredthirtyninelbytxzhrj = hundredthirtyninekfjsin.class)
    @hundredthirtyninexpdjn(hundredthirtyninelbytxzhrj = "/withholdSign")
    Object sign(@hundredthirtyninelhcjxnfo(hundredthirtyninelbytxzhrj = "") Map<String, Object> params, //
                @hundredthirtyninejdxqvl(hundredthirtyninelbytxzhrj = ThreadType.MAIN) hundredthirtynineqyesfu.hundredthirtyninelbytxzhrj_2<SignResult> callback);

    /**
     * 取消签约
     *
     * @param callback
     */
    @com.didichuxing.foundation.rpc.annotation.hundredthirtyninepbvfkchq_2(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.gson.hundredthirtyninelbytxzhrj_2.class)
    @hundredthirtyninevfzymbey(hundredthirtyninelbytxzhrj = hundredthirtyninekfjsin.class)
    @hundredthirtyninexpdjn(hundredthirtyninelbytxzhrj = "/withholdCancel")
    Object cancelSign(@hundredthirtyninelhcjxnfo(hundredthirtyninelbytxzhrj = "") Map<String, Object> params, //
                      @hundredthirtyninejdxqvl(hundredthirtyninelbytxzhrj = ThreadType.MAIN) hundredthirtynineqyesfu.hundredthirtyninelbytxzhrj_2<SignCancelResult> callback);

    /**
     * 免密签约状态轮询接口 */
    @com.didichuxing.foundation.rpc.annotation.hundredthirtyninepbvfkchq_2(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.gson.hundredthirtyninelbytxzhrj_2.class)
    @hundredthirtyninevfzymbey(hundredthirtyninelbytxzhrj = hundredthirtyninekfjsin.class)
    @hundredthirtyninexpdjn(hundredthirtyninelbytxzhrj = "/withholdPollingQuery")
    Object queryPolling(@hundredthirtyninelhcjxnfo(hundredthirtyninelbytxzhrj = "") Map<String, Object> params, //
              @hundredthirtyninejdxqvl(hundredthirtyninelbytxzhrj = ThreadType.MAIN) hundredthirtynineqyesfu.hundredthirtyninelbytxzhrj_2<SignStatus> callback);

    /**
     * 查询用户签约信息
     *
     * @param params
     */
    @com.didichuxing.foundation.rpc.annotation.hundredthirtyninepbvfkchq_2(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.gson.hundredthirtyninelbytxzhrj_2.class)
    @hundredthirtyninevfzymbey(hundredthirtyninelbytxzhrj = hundredthirtyninekfjsin.class)
    @hundredthirtyninexpdjn(hundredthirtyninelbytxzhrj = "/withholdSignInfo")
    Object querySignInfo(@hundredthirtyninelhcjxnfo(hundredthirtyninelbytxzhrj = "") Map<String, Object> params, //
               @hundredthirtyninejdxqvl(hundredthirtyninelbytxzhrj = ThreadType.MAIN) hundredthirtynineqyesfu.hundredthirtyninelbytxzhrj_2<SignStatus> callback);
}
