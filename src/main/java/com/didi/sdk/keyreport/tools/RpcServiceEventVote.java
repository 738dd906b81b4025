/*
 * Declares one HTTP call for the shared RPC framework. GsonRequestConverter writes the parameter
 * map and GsonResponseConverter reads the answer into an EventVoteDetail. The callback runs on the
 * main thread, where it may touch views.
 */
package com.didi.sdk.keyreport.tools;

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail;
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
 * Event-vote call: the vote detail of an event; answers on the main thread.
 */
public interface RpcServiceEventVote {

    /**
     * The method returns at once; every value in params must be something Gson can serialize.
     */
    @RpcHttpMethod
    @RpcConverter(GsonRequestConverter.class)
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcPath("/fetchEventVoteDetail")
    void fetchEventVoteDetail(@RpcParam("") HashMap<String, Object> params,
            @RpcThread(ThreadType.MAIN) RpcService.Callback<EventVoteDetail> callback);
}
