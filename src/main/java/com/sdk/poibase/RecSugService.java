package com.sdk.poibase;

import com.sdk.poibase.model.RecSugCallback;
import com.sdk.poibase.model.recsug.RpcRecSug;

/**
 * Requests recommended suggestions for a business line. The result arrives through the callback.
 */
public interface RecSugService {

    /**
     * 推荐sug请求
     *
     * @param bizType  业务线
     * @param callback 回调
     */
    void requestRecSug(String bizType, RecSugCallback<RpcRecSug> callback);
}
