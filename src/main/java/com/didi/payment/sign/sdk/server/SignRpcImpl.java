/*
 * Builds the request maps for the four signing calls and sends them through one SignApi proxy
 * created in the constructor. Each method starts from the base parameters for the stored context
 * and adds its own keys. It then hands the caller's callback straight to the proxy, so results
 * arrive through that callback and no method returns a value.
 */
package com.didi.payment.sign.sdk.server;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.HostUtil;
import com.didi.payment.base.utils.ParamUtil;
import com.didi.payment.sign.sdk.open.model.ChannelId;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.util.HashMap;

/**
 * 签约 RPCImpl
 *
 */
public class SignRpcImpl implements SignRpc {
    public final static String KEY_CHANNEL_ID = "channel_id";
    public final static String KEY_BIND_TYPE = "bind_type";
    public final static String KEY_RETURN_URL = "return_url";
    public final static String KEY_CALLBACK_PARAMS = "callback_params";
    public final static String KEY_ACTION_TYPE = "action_type";
    public final static String KEY_POLLING_TIMES = "polling_times";
    public final static String KEY_SIGN_CHANNEL_APPID = "sign_channel_appid";
    /**
     * KEY_SCENE and KEY_SIGN_SCENE hold the same string, so either one writes the same map entry.
     */
    public final static String KEY_SCENE = "sign_scene";
    public final static String KEY_SIGN_SCENE = "sign_scene";

    /**
     * Kept so that every request can rebuild the base parameters from it.
     */
    private Context context;
    private SignApi api;

    public SignRpcImpl(Context context) {
        this.context = context;
        String hostUrl = HostUtil.getHost(context);
        // When HostUtil yields a null or empty host, requests go to the fixed default URL instead.
        if (TextUtils.isEmpty(hostUrl)) {
            hostUrl = "https://wallet.example";
        }

        // Built once, so every call goes to this host with the paths declared on SignApi.
        api = new RpcServiceFactory(context).newRpcService(//
                SignApi.class, hostUrl);
    }

    /**
     * 公共请求参数
     *
     * @return
     */
    private HashMap<String, Object> createParams() {
        return ParamUtil.getBaseParams(context);
    }

    @Override
    public void sign(int channelId, int bindType, String signChannelAppid, String returnUrl, String callbackParams, RpcService.Callback<SignResult> callback) {
        // Each call gets its own map. A key put below replaces any base entry with the same name.
        HashMap<String, Object> params = createParams();
        // ---------- request params ----------
        params.put(KEY_BIND_TYPE, bindType);
        params.put(KEY_CHANNEL_ID, channelId);
        // Optional strings are sent only when non-empty, so a null or empty value leaves the key
        // out.
        if (!TextUtils.isEmpty(signChannelAppid)) {
            params.put(KEY_SIGN_CHANNEL_APPID, signChannelAppid);
        }
        if (!TextUtils.isEmpty(returnUrl)) {
            params.put(KEY_RETURN_URL, returnUrl);
        }
        // QQ_CHANNEL 签约时带上签约场景
        if (channelId == ChannelId.QQ_CHANNEL) {
            // Only the QQ channel (194) adds sign_scene=1. Other channels send no scene key.
            params.put(KEY_SIGN_SCENE, 1);
        }
        if (!TextUtils.isEmpty(callbackParams)) {
            params.put(KEY_CALLBACK_PARAMS, callbackParams);
        }

        // Returns at once. The result goes to callback, which SignApi marks to run on the main
        // thread.
        api.sign(params, callback);
    }

    @Override
    public void cancelSign(int channelId, int actionType, RpcService.Callback<SignCancelResult> callback) {
        HashMap<String, Object> params = createParams();
        params.put(KEY_CHANNEL_ID, channelId);
        // actionType is sent only when positive. For example, 2 sends action_type=2, while 0 or -1
        // sends no key.
        if (actionType > 0) {
            params.put(KEY_ACTION_TYPE, actionType);
        }
        if (channelId == ChannelId.QQ_CHANNEL) {
            params.put(KEY_SCENE, 1);
        }
        api.cancelSign(params, callback);
    }

    @Override
    public void pollStatus(int channelId, int pollingTimes, int actionType, RpcService.Callback<SignStatus> callback) {
        HashMap<String, Object> params = createParams();
        params.put(KEY_CHANNEL_ID, channelId);
        // Unlike actionType, pollingTimes is always sent, even when it is 0.
        params.put(KEY_POLLING_TIMES, pollingTimes);
        if (actionType > 0) {
            params.put(KEY_ACTION_TYPE, actionType);
        }
        if (channelId == ChannelId.QQ_CHANNEL) {
            params.put(KEY_SIGN_SCENE, 1);
        }
        api.queryPolling(params, callback);
    }

    @Override
    public void querySignStatus(RpcService.Callback<SignStatus> callback) {
        HashMap<String, Object> params = createParams();
        // Sends only the base parameters, with no channel. The reply uses the same SignStatus type
        // as polling.
        api.querySignInfo(params, callback);
    }
}
