package com.didi.sdk.keyreport.tools;

import com.didichuxing.foundation.rpc.RpcService;

/**
 * The RPC service made from RpcServiceEventVote.
 */
public interface EventVoteService extends RpcServiceEventVote, RpcService {
}
