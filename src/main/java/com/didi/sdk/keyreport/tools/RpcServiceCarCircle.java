/*
 * Declares car-circle HTTP calls for the foundation RPC framework. Each request object is
 * serialized with Gson under the parameter name "request", the reply is parsed with Gson, and the
 * callback runs on the main thread. Paths resolve against the base URL given to NetworkParameter.
 */
package com.didi.sdk.keyreport.tools;

import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest;
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry;
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest;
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

/**
 * Car-circle calls: post an experience comment, add or remove a great; answers on the main thread.
 */
public interface RpcServiceCarCircle {

    /**
     * Posts a comment and returns the parsed ExpPostCommentEntry.
     */
    @RpcHttpMethod
    @RpcConverter(GsonRequestConverter.class)
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcPath("/postExpComment")
    void postExpComment(@RpcParam("request") ExpPostCommentRequest request,
            @RpcThread(ThreadType.MAIN) RpcService.Callback<ExpPostCommentEntry> callback);

    /**
     * Both great calls share the ExpGreatRequest body and are answered with ExpPostCommentEntry.
     */
    @RpcHttpMethod
    @RpcConverter(GsonRequestConverter.class)
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcPath("/addExpGreat")
    void addExpGreat(@RpcParam("request") ExpGreatRequest request,
            @RpcThread(ThreadType.MAIN) RpcService.Callback<ExpPostCommentEntry> callback);

    /**
     * Mirrors addExpGreat at a different path, with the same request and reply types.
     */
    @RpcHttpMethod
    @RpcConverter(GsonRequestConverter.class)
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcPath("/delExpGreat")
    void delExpGreat(@RpcParam("request") ExpGreatRequest request,
            @RpcThread(ThreadType.MAIN) RpcService.Callback<ExpPostCommentEntry> callback);
}
