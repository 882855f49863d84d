/*
 * Sends an ask-a-question contact request to an agent through the repository and returns its setup
 * data as a Single. It picks the service type from the details, always sends the ask-a-question
 * inquiry channel, and passes most other fields through unchanged.
 */
package com.garraro.android.core.feature.ldp.tour.domain

import com.garraro.android.core.feature.ldp.tour.domain.model.ContactAgentDetails
import com.garraro.android.core.model.AgentRequestSetupData
import com.garraro.android.core.repo.AskAQuestionRepository
import com.garraro.android.domain.model.AgentServiceType
import com.garraro.android.domain.model.InquiryChannel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactAgentUseCase @Inject constructor(
    private val repository: AskAQuestionRepository
) {
    operator fun invoke(
        details: ContactAgentDetails
    ): Single<AgentRequestSetupData> {
        val agentServiceType = when {
            // A nonzero listing or property id decides first, so listingId 0, propertyId 5 and
            // buyInterest true gives THIS_HOME_ANDROID, while no ids and buyInterest false gives
            // HOME_SELLING whatever sellInterest holds.
            details.listingId != 0L || details.propertyId != 0L -> AgentServiceType.THIS_HOME_ANDROID
            details.buyInterest -> AgentServiceType.HOME_BUYING
            else -> AgentServiceType.HOME_SELLING
        }

        // localInsightId and agentsWhoTouredIds are always sent as null from this path.
        return repository.postContactAgent(
            firstName = details.firstName,
            lastName = details.lastName,
            emailAddress = details.emailAddress,
            phoneNumber = details.phoneNumber,
            buyInterest = details.buyInterest,
            sellInterest = details.sellInterest,
            notesForAgent = details.notesForAgent,
            listingId = details.listingId,
            propertyId = details.propertyId,
            agentId = details.agentId,
            agentServiceType = agentServiceType,
            inquirySource = details.inquirySource,
            inquiryChannel = InquiryChannel.ASK_A_QUESTION.id,
            agentPropertyNoteId = details.agentPropertyNoteId,
            localInsightId = null,
            agentsWhoTouredIds = null
        )
    }
}
