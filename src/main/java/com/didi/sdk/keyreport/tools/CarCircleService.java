package com.didi.sdk.keyreport.tools;

import com.didichuxing.foundation.rpc.RpcService;

/**
 * The RPC service made from RpcServiceCarCircle.
 */
public interface CarCircleService extends RpcServiceCarCircle, RpcService {
}
