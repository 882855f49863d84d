/*
 * Wraps the ask-a-question network service, turning domain ids and enums into the raw values its
 * endpoints take and choosing which endpoint or service type a request uses. Each method is a thin
 * pass-through with no state beyond the injected service, so calls can come in any order, and each
 * returns an Rx type that does nothing until subscribed. Property checks, builder leads and agent
 * contact map to separate service calls, and two of them pick their path from the inputs.
 */
package com.garraro.android.repo

import com.garraro.android.domain.model.AgentServiceType
import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.model.AgentRequestSetupData
import com.garraro.android.model.AskAnAgentResult
import com.garraro.android.model.InquirySource
import com.garraro.android.net.retrofit.AskAQuestionService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AskAQuestionRepository @Inject constructor(private val askAQuestionService: AskAQuestionService) {

    /**
     * The listing overload is used only when listingId is present; both ids are sent as decimal
     * strings, e.g. 42 becomes "42".
     */
    fun checkAskAnAgentForProperty(propertyId: Long, listingId: Long?): Single<AskAnAgentResult> {
        return if (listingId != null) {
            askAQuestionService.checkAskAnAgentForProperty(propertyId.toString(), listingId.toString())
        } else {
            askAQuestionService.checkAskAnAgentForProperty(propertyId.toString())
        }
    }

    fun postQuestionToBuilder(
        firstName: String,
        lastName: String,
        email: String,
        postalCode: String?,
        phoneNumber: String?,
        notes: String?,
        listingId: Long,
        inquirySource: InquirySource,
        inquiryChannel: InquiryChannel,
        isDirectNewConstruction: Boolean
    ): Completable {
        // Only the numeric ids of the source and channel are sent to the server.
        val inquirySourceId = inquirySource.id
        val inquiryChannelId = inquiryChannel.id

        // Direct new-construction leads and other builder leads go to different endpoints with the
        // same fields; ignoreElement drops the response body so callers see only completion or
        // error.
        return if (isDirectNewConstruction) {
            askAQuestionService.postNewConstructionLead(
                firstName = firstName,
                lastName = lastName,
                email = email,
                zip = postalCode,
                phone = phoneNumber,
                comments = notes,
                inquiryChannel = inquiryChannelId,
                inquirySource = inquirySourceId,
                listingId = listingId
            ).ignoreElement()
        } else {
            askAQuestionService.postBDXLead(
                firstName = firstName,
                lastName = lastName,
                email = email,
                zip = postalCode,
                phone = phoneNumber,
                comments = notes,
                inquiryChannel = inquiryChannelId,
                inquirySource = inquirySourceId,
                listingId = listingId
            ).ignoreElement()
        }
    }

    fun getAskAnAgent(
        agentId: Long?,
        phoneNumber: String?,
        emailAddress: String?,
        notesForAgent: String?,
        buyInterest: Boolean,
        sellInterest: Boolean,
        listingId: Long?,
        propertyId: Long?,
        firstName: String?,
        lastName: String?,
        inquirySource: Int?
    ): Single<AskAnAgentResult> {
        val agentServiceType: AgentServiceType
        val requestInquirySource: Int

        // A request tied to a listing or property uses the "this home" service type
        if ((listingId != null && listingId != 0L) || (propertyId != null && propertyId != 0L)) {
            agentServiceType = AgentServiceType.THIS_HOME_ANDROID
            requestInquirySource = 23
        } else {
            agentServiceType = if (buyInterest) AgentServiceType.HOME_BUYING else AgentServiceType.HOME_SELLING
            requestInquirySource = 22
        }
        // Both the caller's inquirySource and the computed requestInquirySource are sent.
        return askAQuestionService.getAskAnAgent(
            agentId,
            phoneNumber,
            emailAddress,
            notesForAgent,
            buyInterest,
            sellInterest,
            listingId,
            propertyId,
            firstName,
            lastName,
            inquirySource,
            agentServiceType.id,
            requestInquirySource
        )
    }

    fun postContactAgent(
        agentId: Long,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        emailAddress: String,
        notesForAgent: String,
        buyInterest: Boolean,
        sellInterest: Boolean,
        listingId: Long,
        propertyId: Long,
        agentServiceType: AgentServiceType,
        inquirySource: Int,
        inquiryChannel: Int,
        agentPropertyNoteId: Long
    ): Single<AgentRequestSetupData> {
        val agentServiceTypeAsQueryParam = agentServiceType.id

        // The service takes email before phone and the note id right after the notes, so this
        // argument order differs from the parameter list and must be kept when editing.
        return askAQuestionService.postContactAgent(
            agentId,
            firstName,
            lastName,
            emailAddress,
            phoneNumber,
            notesForAgent,
            agentPropertyNoteId,
            inquiryChannel,
            inquirySource,
            listingId,
            propertyId,
            buyInterest,
            sellInterest,
            agentServiceTypeAsQueryParam
        )
    }
}
