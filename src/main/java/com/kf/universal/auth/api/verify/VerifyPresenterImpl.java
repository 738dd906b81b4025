/*
 * Builds request maps for the channel verification endpoints and sends them through two
 * ChannelVerifyApi services: one handles the pay channel calls and the other only the union id
 * lookup. Public params from CommonParamUtils are either used as the base map and merged flat
 * (channel list) or nested as a single map under publicParam (bind and both identity checks). Each
 * callback is handed straight to the API call, and its annotations there ask for delivery on the
 * main thread.
 */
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
     * verifyApi carries channel list, bind and identity calls; commonApi is used only by
     * getUnionId.
     */
    private ChannelVerifyApi verifyApi;
    private ChannelVerifyApi commonApi;
    /**
     * Kept so every request can read public params, and the stored token in
     * verifyIdentityByProduct, at call time.
     */
    private Context context;
    /**
     * Wire field names for the request maps; renaming one changes what the server receives.
     */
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
     * Selects which credential key verifyIdentity fills; the number itself is also sent as
     * op_type.
     */
    public static final int OP_TYPE_OPEN_ID = 1;
    public static final int OP_TYPE_AUTH_CODE = 2;
    public static final int OP_TYPE_OPEN_KEY = 3;

    public VerifyPresenterImpl(Context context) {
        this.context = context;
        // Each service gets its own factory and base address.
        verifyApi = new RpcServiceFactory(context).newRpcService(ChannelVerifyApi.class, "https://pay.service.example/web_wallet/passenger/pay");
        commonApi = new RpcServiceFactory(context).newRpcService(ChannelVerifyApi.class, "https://common.service.example");
    }

    /**
     * Callers either add fields to this map directly or nest it whole under publicParam.
     */
    private HashMap<String, Object> buildPublicParam() {
        return CommonParamUtils.getPublicParams(context);
    }

    /**
     * 获取渠道列表
     */
    @Override
    public void getVerifyInfo(RpcService.Callback<VerifyBean> callback) {
        // Sends token and appSource as null, with unifiedProductId "0", requestSign "false" and
        // payCreate "0".
        getChannelList(null, null, 0, false, 0, callback);
    }

    /**
     * 获取渠道列表
     *
     * @param appSource 应用来源
     * @param token     用户token
     * @param productId 统一产品ID
     */
    @Override
    public void getChannelList(String appSource, String token, int productId, boolean requestSign, int payCreate, RpcService.Callback<VerifyBean> callback) {
        // Request fields go into the public param map itself, so a public key with the same name
        // is overwritten by HashMap.put.
        HashMap<String, Object> params = buildPublicParam();
        params.put(tokenKey, token);
        // Ids and flags go out as strings; for example, 0 becomes "0" and true "true".
        params.put(unifiedProductIdKey, String.valueOf(productId));
        params.put(appSourceKey, appSource);
        params.put(requestSignKey, String.valueOf(requestSign));
        params.put(payCreateKey, String.valueOf(payCreate));
        // Unlike the other calls, this endpoint's annotations use the Gson request converter.
        verifyApi.getChannelList(params, callback);
    }

    @Override
    public void getBindUrl(int channelId, String token, RpcService.Callback<BindUrlBean> callback) {
        // Starts empty, so public params stay nested rather than mixed with the request fields.
        HashMap<String, Object> params = new HashMap<>();
        params.put(tokenKey, token);
        params.put(channelIdKey, String.valueOf(channelId));
        HashMap<String, Object> commonRpcParam = buildPublicParam();
        params.put(publicParamKey, commonRpcParam);
        verifyApi.bindChannel(params, callback);
    }

    /**
     * 校验身份信息
     *
     * @param openId   用户身份凭证
     * @param opType   凭证类型
     * @param productId 统一产品ID
     * @param callback 回调函数
     */
    @Override
    public void verifyIdentity(int channelId, String openId, int opType, int productId, String token, RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(tokenKey, token);
        params.put(channelIdKey, String.valueOf(channelId));
        params.put(unifiedProductIdKey, String.valueOf(productId));
        // Stays empty for any opType other than 1, 2 or 3; then neither op_type nor a credential
        // is sent.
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
        // Example: opType 2 adds op_type "2" and auth_code set to openId.
        if (!TextUtils.isEmpty(opKey)) {
            params.put(opTypeKey, String.valueOf(opType));
            params.put(opKey, openId);
        }
        HashMap<String, Object> commonRpcParam = buildPublicParam();
        params.put(publicParamKey, commonRpcParam);
        verifyApi.verifyIdentity(params, callback);
    }

    /**
     * 校验产品实验
     */

    @Override
    public void verifyIdentityByProduct(int channelId, int productId, RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The token comes from the stored common params instead of a caller argument.
        params.put(tokenKey, CommonParamUtils.getParam(context, tokenKey));
        params.put(channelIdKey, String.valueOf(channelId));
        // productId is sent under the unified product id key.
        params.put(unifiedProductIdKey, String.valueOf(productId));

        HashMap<String, Object> commonRpcParam = buildPublicParam();
        params.put(publicParamKey, commonRpcParam);
        // Same nested shape as verifyIdentity, but sent to the v2 identity path.
        verifyApi.verifyIdentityV2(params, callback);
    }

    @Override
    public void getUnionId(String appId, String code, RpcService.Callback<UnionIdBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(codeKey, code);
        // source and caller are fixed values; only code and appId vary per call.
        params.put(sourceKey, "weixin_mini");
        params.put(callerKey, "pay_verify");
        params.put(appIdKey, appId);
        // Goes through commonApi, the other base address.
        commonApi.getUnionId(params, callback);
    }

}
