package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

/**
 * Subclasses supply the repository; getInstance hands every caller the same shared locator once
 * one exists.
 */
abstract class UserParticipationServiceLocator {

    companion object {

        private var instance: UserParticipationServiceLocator? = null

        // Lazily falls back to the default locator when none has been created yet
        fun getInstance(): UserParticipationServiceLocator {
            if (instance == null)
                instance = DefaultServiceLocator()
            return instance!!
        }

    }

    abstract fun getUserParticipationServiceLocator(context: Context): UserEXPRepository

}
