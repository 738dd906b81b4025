/*
 * Declares the callback-based contract for loading experience comments and their configuration.
 * Results come back through an RpcService callback rather than as return values.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

interface CommentRepository {

    fun fetchCommentList(
            params: HashMap<String, Any>,
            callBack: RpcService.Callback<ExpCommentResult>)

    fun fetchCommentConfig(params: HashMap<String, Any>,
                           callBack: RpcService.Callback<ExpCommentConfig>)
}
