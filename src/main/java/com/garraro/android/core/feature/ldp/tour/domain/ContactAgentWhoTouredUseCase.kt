/*
 * Sends a contact request to the agents who toured a home by mapping ContactAgentsWhoTouredDetails
 * onto the repository's postContactAgent call. The invoke operator picks a service type from the
 * IDs and buying interest, then returns the repository's Single without subscribing to it.
 */
package com.garraro.android.core.feature.ldp.tour.domain

import com.garraro.android.core.feature.ldp.tour.domain.model.ContactAgentsWhoTouredDetails
import com.garraro.android.core.model.AgentRequestSetupData
import com.garraro.android.core.repo.AskAQuestionRepository
import com.garraro.android.domain.model.AgentServiceType
import com.garraro.android.domain.model.InquiryChannel

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactAgentWhoTouredUseCase @Inject constructor(
    private val repository: AskAQuestionRepository
) {
    operator fun invoke(
        details: ContactAgentsWhoTouredDetails
    ): Single<AgentRequestSetupData> {
        // A nonzero listing or property ID wins over the interest flags: listingId 0 with
        // propertyId 5 gives THIS_HOME_ANDROID, and both IDs 0 with buyInterest false gives
        // HOME_SELLING whatever sellInterest is.
        val agentServiceType = when {
            details.listingId != 0L || details.propertyId != 0L -> AgentServiceType.THIS_HOME_ANDROID
            details.buyInterest -> AgentServiceType.HOME_BUYING
            else -> AgentServiceType.HOME_SELLING
        }

        // agentsWhoTouredIds must not be empty, because first() throws NoSuchElementException on
        // an empty list before the repository is called.
        return repository.postContactAgent(
            details.firstName,
            details.lastName,
            details.emailAddress,
            details.phoneNumber,
            details.buyInterest,
            details.sellInterest,
            details.notesForAgent,
            details.listingId,
            details.propertyId,
            details.agentsWhoTouredIds.first(),
            agentServiceType,
            details.inquirySource,
            InquiryChannel.ASK_A_QUESTION.id,
            null,
            null,
            details.agentsWhoTouredIds
        )
    }
}
