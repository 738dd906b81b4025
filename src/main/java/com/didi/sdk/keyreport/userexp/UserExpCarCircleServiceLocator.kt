/*
 * Abstract source of a UserExpCarCircleRepository for a given Context, with a companion that
 * creates one shared locator on first use and then reuses it; that locator is always a
 * CarCircleServiceLocator.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

abstract class UserExpCarCircleServiceLocator {

    abstract fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository

    companion object {
        /**
         * Null until the first instance() call; after that every call returns this same object.
         */
        private var instance: UserExpCarCircleServiceLocator? = null

        fun instance(): UserExpCarCircleServiceLocator {//获取单例
            if (instance == null){
                instance = CarCircleServiceLocator()
            }
            if (instance == null){
                throw NullPointerException()
            }else{
                return instance!!
            }
        }
    }
}
