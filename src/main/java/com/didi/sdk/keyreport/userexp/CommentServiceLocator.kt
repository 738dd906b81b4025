/*
 * Supplies a UserExpCommentRepository backed by a CommentService that
 * NetworkParameter.createComment builds against the user-participation base URL;
 * UserExpCommentServiceLocator.instance() hands out this class.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.NetworkParameter
import com.didi.sdk.keyreport.tools.CommentService
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

class CommentServiceLocator : UserExpCommentServiceLocator() {

    override fun getCommentServiceLocator(context: Context): UserExpCommentRepository {
        val commentService: CommentService = NetworkParameter.createComment(
            context,
            CommentService::class.java,
            "https://user-participation.example/"
        )
        // Each call returns a new repository wrapping the service obtained just above.
        return UserExpCommentRepository(commentService)
    }
}
