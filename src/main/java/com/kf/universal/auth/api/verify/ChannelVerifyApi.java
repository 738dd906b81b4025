package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.hundredthirtyninekfjsin;
import com.didichuxing.foundation.net.rpc.http.hundredthirtyninelbytxzhrj.hundredthirtynineulsgyn;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredthirtynineetktgm;
import com.didichuxing.foundation.rpc.annotation.hundredthirtyninejdxqvl;
import com.didichuxing.foundation.rpc.annotation.hundredthirtyninelhcjxnfo;
import com.didichuxing.foundation.rpc.annotation.hundredthirtyninevfzymbey;
import com.didichuxing.foundation.rpc.annotation.hundredthirtyninexpdjn;
import com.didichuxing.foundation.rpc.hundredthirtynineqyesfu;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

/**
 * @desc : 校验接口
 */
@hundredthirtynineetktgm(hundredthirtyninelbytxzhrj = 30000L)
public interface ChannelVerifyApi extends hundredthirtynineqyesfu {

    /**
     * 校验身份信息
     *
     * @param params   请求参数
     * @param callback 结果回调
     */
    @hundredthirtynineulsgyn
    @com.didichuxing.foundation.rpc.annotation.hundredthirtyninepbvfkchq_2(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.gson.hundredthirtyninelbytxzhrj_2.class)
    @hundredthirtyninevfzymbey(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.net.rpc.http.hundredthirtyninebqjduuu_2.class)
    @hundredthirtyninexpdjn(hundredthirtyninelbytxzhrj = "/channel/identity/verify")
    Object verifyIdentity(@com.didichuxing.foundation.rpc.annotation.hundredthirtyninelbytxzhrj_2(hundredthirtyninelbytxzhrj = "") Map<String, Object> params, @hundredthirtyninejdxqvl(hundredthirtyninelbytxzhrj = ThreadType.MAIN) hundredthirtynineqyesfu.hundredthirtyninelbytxzhrj_2<IdentityBean> callback);

    /**
     * 校验身份信息（v2）
     *
     * @param params   参数
     * @param callback 回调函数
     */
    @hundredthirtynineulsgyn
    @com.didichuxing.foundation.rpc.annotation.hundredthirtyninepbvfkchq_2(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.gson.hundredthirtyninelbytxzhrj_2.class)
    @hundredthirtyninevfzymbey(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.net.rpc.http.hundredthirtyninebqjduuu_2.class)
    @hundredthirtyninexpdjn(hundredthirtyninelbytxzhrj = "/v2/channel/identity/verify")
    Object verifyIdentityV2(@com.didichuxing.foundation.rpc.annotation.hundredthirtyninelbytxzhrj_2(hundredthirtyninelbytxzhrj = "") Map<String, Object> params, @hundredthirtyninejdxqvl(hundredthirtyninelbytxzhrj = ThreadType.MAIN) hundredthirtynineqyesfu.hundredthirtyninelbytxzhrj_2<IdentityBean> callback);

    /**
     * 获取渠道list
     *
     * @param params   请求参数
     * @param callback 结果回调
     */
    @hundredthirtynineulsgyn
    @com.didichuxing.foundation.rpc.annotation.hundredthirtyninepbvfkchq_2(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.gson.hundredthirtyninelbytxzhrj_2.class)
    @hundredthirtyninevfzymbey(hundredthirtyninelbytxzhrj = hundredthirtyninekfjsin.class)
    @hundredthirtyninexpdjn(hundredthirtyninelbytxzhrj = "/v2/channel/list")
    Object getChannelList(@com.didichuxing.foundation.rpc.annotation.hundredthirtyninelbytxzhrj_2(hundredthirtyninelbytxzhrj = "") @hundredthirtyninelhcjxnfo(hundredthirtyninelbytxzhrj = "") Map<String, Object> params, @hundredthirtyninejdxqvl(hundredthirtyninelbytxzhrj = ThreadType.MAIN) hundredthirtynineqyesfu.hundredthirtyninelbytxzhrj_2<VerifyBean> callback);

    /**
     * 发起绑定
     *
     * @param params   请求参数
     * @param callback 结果回调
     */
    @hundredthirtynineulsgyn
    @com.didichuxing.foundation.rpc.annotation.hundredthirtyninepbvfkchq_2(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.gson.hundredthirtyninelbytxzhrj_2.class)
    @hundredthirtyninevfzymbey(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.net.rpc.http.hundredthirtyninebqjduuu_2.class)
    @hundredthirtyninexpdjn(hundredthirtyninelbytxzhrj = "/channel/bind")
    Object bindChannel(@com.didichuxing.foundation.rpc.annotation.hundredthirtyninelbytxzhrj_2(hundredthirtyninelbytxzhrj = "") Map<String, Object> params, @hundredthirtyninejdxqvl(hundredthirtyninelbytxzhrj = ThreadType.MAIN) hundredthirtynineqyesfu.hundredthirtyninelbytxzhrj_2<BindUrlBean> callback);

    /**
     * 获取用户微信unionId
     *
     * @param params   含微信登陆获取到的code的参数
     * @param callback 登陆回调
     */
    @hundredthirtynineulsgyn
    @com.didichuxing.foundation.rpc.annotation.hundredthirtyninepbvfkchq_2(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.gson.hundredthirtyninelbytxzhrj_2.class)
    @hundredthirtyninevfzymbey(hundredthirtyninelbytxzhrj = com.didichuxing.foundation.net.rpc.http.hundredthirtyninebqjduuu_2.class)
    @hundredthirtyninexpdjn(hundredthirtyninelbytxzhrj = "/webapp/platform/oauth2/code2UnionId")
    Object getUnionId(@com.didichuxing.foundation.rpc.annotation.hundredthirtyninelbytxzhrj_2(hundredthirtyninelbytxzhrj = "") Map<String, Object> params, @hundredthirtyninejdxqvl(hundredthirtyninelbytxzhrj = ThreadType.MAIN) hundredthirtynineqyesfu.hundredthirtyninelbytxzhrj_2<UnionIdBean> callback);

}
