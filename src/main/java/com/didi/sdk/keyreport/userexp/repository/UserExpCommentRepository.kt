/*
 * Fulfils CommentRepository by delegating the comment list and comment config lookups to the
 * injected RpcServiceComment, with the caller's params and callback untouched.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

class UserExpCommentRepository(private val rpcServiceComment: RpcServiceComment) : CommentRepository {

    /**
     * Nothing is returned here, so success or failure reaches the caller only through callBack.
     */
    override fun fetchCommentList(
            params: HashMap<String, Any>,
            callBack: RpcService.Callback<ExpCommentResult>) {
        rpcServiceComment.fetchCommentList(params, callBack)
    }

    override fun fetchCommentConfig(
            params: HashMap<String, Any>,
            callBack: RpcService.Callback<ExpCommentConfig>) {
        rpcServiceComment.fetchCommentConfig(params, callBack)
    }

}
