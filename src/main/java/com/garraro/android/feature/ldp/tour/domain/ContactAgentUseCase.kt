/*
 * Turns a ContactAgentDetails into a contact-agent request. It picks an AgentServiceType from the
 * listing and property ids, then passes every field plus the ask-a-question inquiry channel id to
 * AskAQuestionRepository.postContactAgent. It returns that Single unchanged. The class keeps no
 * state besides the injected repository, so one scoped instance can serve all callers.
 */
package com.garraro.android.feature.ldp.tour.domain

import com.garraro.android.domain.model.AgentServiceType
import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.feature.ldp.tour.domain.model.ContactAgentDetails
import com.garraro.android.model.AgentRequestSetupData
import com.garraro.android.repo.AskAQuestionRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactAgentUseCase @Inject constructor(
    private val repository: AskAQuestionRepository,
) {
    operator fun invoke(details: ContactAgentDetails): Single<AgentRequestSetupData> {
        // Without a listing or property the request is about buying or selling in general
        val serviceType = if ((details.listingId == 0L) && (details.propertyId == 0L)) {
            // With both ids at 0, buyInterest true gives HOME_BUYING and false gives HOME_SELLING,
            // whatever sellInterest holds. Any nonzero id, such as listingId 5, gives
            // THIS_HOME_ANDROID.
            if (details.buyInterest) AgentServiceType.HOME_BUYING else AgentServiceType.HOME_SELLING
        } else {
            AgentServiceType.THIS_HOME_ANDROID
        }
        return repository.postContactAgent(
            agentId = details.agentId,
            firstName = details.firstName,
            lastName = details.lastName,
            phoneNumber = details.phoneNumber,
            email = details.emailAddress,
            notes = details.notesForAgent,
            buyInterest = details.buyInterest,
            sellInterest = details.sellInterest,
            listingId = details.listingId,
            propertyId = details.propertyId,
            serviceType = serviceType,
            inquirySource = details.inquirySource,
            inquiryChannel = InquiryChannel.ASK_A_QUESTION.id,
            agentPropertyNoteId = details.agentPropertyNoteId,
        )
    }
}
