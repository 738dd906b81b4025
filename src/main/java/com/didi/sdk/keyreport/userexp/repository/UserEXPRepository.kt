/*
 * Implements the event vote contract by forwarding the caller's params map and callback unchanged
 * to the injected RpcServiceEventVote, adding no caching, validation or threading of its own.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

class UserEXPRepository(private val rpcServiceEventVote: RpcServiceEventVote) : EventVoteRepository {

    override fun fetchEventVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>) {
        rpcServiceEventVote.fetchEventVoteDetail(params, callBack)
    }
}
