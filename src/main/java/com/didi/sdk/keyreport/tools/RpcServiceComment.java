/*
 * Declares two HTTP calls for the shared RPC framework. In each, GsonRequestConverter writes the
 * parameter map into the request and GsonResponseConverter parses the answer into the callback's
 * type. The callback runs on the main thread, so it may update views directly but must not block.
 */
package com.didi.sdk.keyreport.tools;

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig;
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult;
import com.didichuxing.foundation.gson.GsonRequestConverter;
import com.didichuxing.foundation.gson.GsonResponseConverter;
import com.didichuxing.foundation.net.rpc.http.annotation.RpcHttpMethod;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.RpcConverter;
import com.didichuxing.foundation.rpc.annotation.RpcParam;
import com.didichuxing.foundation.rpc.annotation.RpcPath;
import com.didichuxing.foundation.rpc.annotation.RpcResponseConverter;
import com.didichuxing.foundation.rpc.annotation.RpcThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.HashMap;

/**
 * Comment calls: the comment list and the comment settings; answers on the main thread.
 */
public interface RpcServiceComment {

    /**
     * The method returns at once; the comment list reaches the caller only through callback.
     */
    @RpcHttpMethod
    @RpcConverter(GsonRequestConverter.class)
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcPath("/fetchCommentList")
    void fetchCommentList(@RpcParam("") HashMap<String, Object> params,
            @RpcThread(ThreadType.MAIN) RpcService.Callback<ExpCommentResult> callback);

    /**
     * Same shape as fetchCommentList, except that the answer is parsed as an ExpCommentConfig.
     */
    @RpcHttpMethod
    @RpcConverter(GsonRequestConverter.class)
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcPath("/fetchCommentConfig")
    void fetchCommentConfig(@RpcParam("") HashMap<String, Object> params,
            @RpcThread(ThreadType.MAIN) RpcService.Callback<ExpCommentConfig> callback);
}
