package com.didi.sdk.keyreport.tools;

import com.didichuxing.foundation.rpc.RpcService;

/**
 * The RPC service made from RpcServiceComment.
 */
public interface CommentService extends RpcServiceComment, RpcService {
}
