package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.GsonRequestConverter;
import com.didichuxing.foundation.gson.GsonResponseConverter;
import com.didichuxing.foundation.net.rpc.http.FormRequestConverter;
import com.didichuxing.foundation.net.rpc.http.annotation.RpcHttpMethod;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.RpcConverter;
import com.didichuxing.foundation.rpc.annotation.RpcParam;
import com.didichuxing.foundation.rpc.annotation.RpcPath;
import com.didichuxing.foundation.rpc.annotation.RpcQueryParam;
import com.didichuxing.foundation.rpc.annotation.RpcResponseConverter;
import com.didichuxing.foundation.rpc.annotation.RpcThread;
import com.didichuxing.foundation.rpc.annotation.RpcTimeout;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

/**
 * @desc : 校验接口
 */
@RpcTimeout(30000L)
public interface ChannelVerifyApi extends RpcService {

    /**
     * 校验身份信息
     *
     * @param params   请求参数
     * @param callback 结果回调
     */
    @RpcHttpMethod
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcConverter(FormRequestConverter.class)
    @RpcPath("/channel/identity/verify")
    Object verifyIdentity(@RpcQueryParam("") Map<String, Object> params, @RpcThread(ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

    /**
     * 校验身份信息（v2）
     *
     * @param params   参数
     * @param callback 回调函数
     */
    @RpcHttpMethod
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcConverter(FormRequestConverter.class)
    @RpcPath("/v2/channel/identity/verify")
    Object verifyIdentityV2(@RpcQueryParam("") Map<String, Object> params, @RpcThread(ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

    /**
     * 获取渠道list
     *
     * @param params   请求参数
     * @param callback 结果回调
     */
    @RpcHttpMethod
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcConverter(GsonRequestConverter.class)
    @RpcPath("/v2/channel/list")
    Object getChannelList(@RpcQueryParam("") @RpcParam("") Map<String, Object> params, @RpcThread(ThreadType.MAIN) RpcService.Callback<VerifyBean> callback);

    /**
     * 发起绑定
     *
     * @param params   请求参数
     * @param callback 结果回调
     */
    @RpcHttpMethod
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcConverter(FormRequestConverter.class)
    @RpcPath("/channel/bind")
    Object bindChannel(@RpcQueryParam("") Map<String, Object> params, @RpcThread(ThreadType.MAIN) RpcService.Callback<BindUrlBean> callback);

    /**
     * 获取用户微信unionId
     *
     * @param params   含微信登陆获取到的code的参数
     * @param callback 登陆回调
     */
    @RpcHttpMethod
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcConverter(FormRequestConverter.class)
    @RpcPath("/webapp/platform/oauth2/code2UnionId")
    Object getUnionId(@RpcQueryParam("") Map<String, Object> params, @RpcThread(ThreadType.MAIN) RpcService.Callback<UnionIdBean> callback);

}
