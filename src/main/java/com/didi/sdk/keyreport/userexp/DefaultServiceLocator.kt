/*
 * Supplies a UserEXPRepository backed by an EventVoteService that NetworkParameter.create builds
 * for the event-vote base URL, fulfilling the contract of UserParticipationServiceLocator.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.NetworkParameter
import com.didi.sdk.keyreport.tools.EventVoteService
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

class DefaultServiceLocator : UserParticipationServiceLocator() {

    override fun getUserParticipationServiceLocator(context: Context): UserEXPRepository {
        val eventVoteService: EventVoteService =
            NetworkParameter.create(
                context,
                EventVoteService::class.java,
                "https://event-vote.example"
            )
        // Like the other locators, every call constructs a fresh repository around the service.
        return UserEXPRepository(eventVoteService)
    }
}
