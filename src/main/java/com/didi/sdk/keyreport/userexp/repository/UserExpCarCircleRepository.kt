/*
 * Adapts the CarCircleRepository contract onto an injected RpcServiceCarCircle, passing each
 * request object and callback through unchanged. Posting a comment and adding or deleting a great
 * all report back with ExpPostCommentEntry.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceCarCircle
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

class UserExpCarCircleRepository(private val rpcServiceCarCircle: RpcServiceCarCircle) : CarCircleRepository {

    override fun postExpComment(
            request: ExpPostCommentRequest,
            callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.postExpComment(request, callBack)
    }

    /**
     * Adding and deleting a great take the same ExpGreatRequest type, so the method called, not
     * the request, decides which action is sent.
     */
    override fun addExpGreat(
            request: ExpGreatRequest,
            callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.addExpGreat(request, callBack)
    }

    /**
     * Mirrors addExpGreat with the same request and callback types.
     */
    override fun delExpGreat(
            request: ExpGreatRequest,
            callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.delExpGreat(request, callBack)
    }

}
