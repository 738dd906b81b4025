package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

/**
 * Requests used by the verify flow. Results arrive only through the given callback; nothing is
 * returned.
 */
public interface VerifyPresenter {

    /**
     * Channel list request with no source or token, product id 0 and both flags false.
     */
    void getVerifyInfo(RpcService.Callback<VerifyBean> callback);

    void getChannelList(String appSource, String token, int productId, boolean requestSign, int payCreate, RpcService.Callback<VerifyBean> callback);

    /**
     * 校验身份信息
     *
     * @param openId   用户身份凭证
     * @param callback 结果回调
     */
    void verifyIdentity(int channelId, String openId, int opType, int productId, String token, RpcService.Callback<IdentityBean> callback);

    /**
     * 校验产品实验
     */

    void verifyIdentityByProduct(int channelId, int productId, RpcService.Callback<IdentityBean> callback);

    /**
     * The token and channelId, as its decimal string, are sent together with the nested public
     * params.
     */
    void getBindUrl(int channelId, String token, RpcService.Callback<BindUrlBean> callback);

    /**
     * 获取用户微信unionId
     *
     * @param code     微信登陆获取到的code
     * @param callback 登陆回调
     */
    void getUnionId(String appId, String code, RpcService.Callback<UnionIdBean> callback);
}
