/*
 * Declares one asynchronous lookup of event vote details whose result is delivered through an
 * RpcService callback.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

interface EventVoteRepository {

    fun fetchEventVoteDetail(
            params: HashMap<String, Any>,
            callBack: RpcService.Callback<EventVoteDetail>)

}
