/*
 * Abstract source of a UserExpCommentRepository for a given Context; its companion creates a
 * CommentServiceLocator on the first request and returns that same object afterwards.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

abstract class UserExpCommentServiceLocator {

    abstract fun getCommentServiceLocator(context: Context): UserExpCommentRepository

    companion object {
        /**
         * Stays null until instance() first runs, then holds the CommentServiceLocator it created.
         */
        private var instance: UserExpCommentServiceLocator? = null

        fun instance(): UserExpCommentServiceLocator {//获取单例
            if (instance == null){
                instance = CommentServiceLocator()
            }
            if (instance == null){
                throw NullPointerException()
            }else{
                return instance!!
            }
        }
    }
}
