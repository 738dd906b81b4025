package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.CommonParamUtils;

import java.util.HashMap;

/**
 * @desc : 校验页面接口请求实现
 */
public class VerifyPresenterImpl implements VerifyPresenter {

    /**
     * Both clients share ChannelVerifyApi but point at different base URLs. Only getUnionId uses
     * commonApi; every other call goes through verifyApi.
     */
    private ChannelVerifyApi verifyApi;
    private ChannelVerifyApi commonApi;
    private Context context;
    public static final String appIdKey = "app_id";
    public static final String channelIdKey = "channel_id";
    public static final String tokenKey = "token";
    public static final String sourceKey = "source";
    public static final String codeKey = "code";
    public static final String callerKey = "caller";
    public static final String appSourceKey = "appSource";
    public static final String paramsKey = "params";
    public static final String openIdKey = "open_id";
    public static final String authCodeKey = "auth_code";
    public static final String openKeyKey = "open_key";
    public static final String opTypeKey = "op_type";
    public static final String publicParamKey = "publicParam";
    public static final String businessChannelListKey = "businessChannelList";
    public static final String priceKey = "price";
    public static final String unifiedProductIdKey = "unifiedProductId";
    public static final String requestSignKey = "requestSign";
    public static final String payCreateKey = "payCreate";
    /**
     * opType values accepted by verifyIdentity. Each one selects which key carries the credential.
     */
    public static final int OP_TYPE_OPEN_ID = 1;
    public static final int OP_TYPE_AUTH_CODE = 2;
    public static final int OP_TYPE_OPEN_KEY = 3;

    public VerifyPresenterImpl(Context context) {
        this.context = context;
        verifyApi = new RpcServiceFactory(context).newRpcService(ChannelVerifyApi.class, "https://pay.service.example/web_wallet/passenger/pay");
        commonApi = new RpcServiceFactory(context).newRpcService(ChannelVerifyApi.class, "https://common.service.example");
    }

    /**
     * Public request fields. getChannelList sends them at the top level, while the other verify
     * calls nest them under publicParam.
     */
    private HashMap<String, Object> buildPublicParam() {
        return CommonParamUtils.getPublicParams(context);
    }

    /**
     * 获取渠道列表
     */
    @Override
    public void getVerifyInfo(RpcService.Callback<VerifyBean> callback) {
        // Same as a channel list call with null source and token, product id 0, and both flags
        // false.
        getChannelList(null, null, 0, false, 0, callback);
    }

    /**
     * 获取渠道列表
     *
     * @param fromF   应用来源
     * @param path    用户token
     * @param payType 统一产品ID
     */
    @Override
    public void getChannelList(String fromF, String path, int payType, boolean requestSign, int payCreate, RpcService.Callback<VerifyBean> callback) {
        // Request fields are added to the public-param map itself, so they sit beside the public
        // fields rather than under publicParam.
        HashMap<String, Object> mp = buildPublicParam();
        mp.put(tokenKey, path);
        // Ids and flags go out as strings; for example, 0 becomes "0" and true "true".
        mp.put(unifiedProductIdKey, String.valueOf(payType));
        mp.put(appSourceKey, fromF);
        mp.put(requestSignKey, String.valueOf(requestSign));
        mp.put(payCreateKey, String.valueOf(payCreate));
        verifyApi.getChannelList(mp, callback);
    }

    @Override
    public void getBindUrl(int channelId, String path, RpcService.Callback<BindUrlBean> callback) {
        HashMap<String, Object> mp = new HashMap<>();
        mp.put(tokenKey, path);
        mp.put(channelIdKey, String.valueOf(channelId));
        HashMap<String, Object> commonRpcParam = buildPublicParam();
        mp.put(publicParamKey, commonRpcParam);
        verifyApi.bindChannel(mp, callback);
    }

    /**
     * 校验身份信息
     *
     * @param openId   用户身份凭证
     * @param opType   凭证类型
     * @param payType  统一产品ID
     * @param callback 回调函数
     */
    @Override
    public void verifyIdentity(int channelId, String openId, int opType, int payType, String path, RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> mp = new HashMap<>();
        mp.put(tokenKey, path);
        mp.put(channelIdKey, String.valueOf(channelId));
        mp.put(unifiedProductIdKey, String.valueOf(payType));
        // An unknown opType leaves opKey empty, so neither op_type nor the credential is sent. For
        // example, opType 2 sends op_type "2" plus auth_code.
        String opKey = "";
        switch (opType) {
            case OP_TYPE_OPEN_ID:
                opKey = openIdKey;
                break;
            case OP_TYPE_AUTH_CODE:
                opKey = authCodeKey;
                break;
            case OP_TYPE_OPEN_KEY:
                opKey = openKeyKey;
                break;
        }
        if (!TextUtils.isEmpty(opKey)) {
            mp.put(opTypeKey, String.valueOf(opType));
            mp.put(opKey, openId);
        }
        HashMap<String, Object> commonRpcParam = buildPublicParam();
        mp.put(publicParamKey, commonRpcParam);
        verifyApi.verifyIdentity(mp, callback);
    }

    /**
     * 校验产品实验
     */

    @Override
    public void verifyIdentityByProduct(int channelId, int sessionId, RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> mp = new HashMap<>();
        // The token is read from the stored common params, not taken from the caller.
        mp.put(tokenKey, CommonParamUtils.getParam(context, tokenKey));
        mp.put(channelIdKey, String.valueOf(channelId));
        // sessionId is sent under the unified product id key.
        mp.put(unifiedProductIdKey, String.valueOf(sessionId));

        HashMap<String, Object> commonRpcParam = buildPublicParam();
        mp.put(publicParamKey, commonRpcParam);
        verifyApi.verifyIdentityV2(mp, callback);
    }

    @Override
    public void getUnionId(String appId, String params, RpcService.Callback<UnionIdBean> callback) {
        HashMap<String, Object> mp = new HashMap<>();
        mp.put(codeKey, params);
        // source and caller are fixed values. Only code and app_id change per call.
        mp.put(sourceKey, "weixin_mini");
        mp.put(callerKey, "pay_verify");
        mp.put(appIdKey, appId);
        commonApi.getUnionId(mp, callback);
    }

}
