/*
 * Wraps AskAQuestionService in Rx calls for agent and builder inquiries, turning domain arguments
 * into the service's parameters. Each method either picks a service endpoint or fills in derived
 * fields, then returns the service's Single. The builder posts are the exception: they turn the
 * result into a Completable with ignoreElement. The class holds no state beyond the injected
 * service, so calls need no particular order.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.AgentRequestSetupData
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.net.retrofit.AskAQuestionService
import com.garraro.android.domain.model.AgentServiceType
import com.garraro.android.domain.model.InquiryChannel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AskAQuestionRepository @Inject constructor(
    private val askAQuestionService: AskAQuestionService
) {

    fun checkAskAnAgentForProperty(propertyId: Long, listingId: Long?): Single<AskAnAgentResult> {
        // The listing id is sent only when present; otherwise the single-argument overload is
        // used. Both ids go out as strings, so 42L becomes "42".
        return if (listingId != null) {
            askAQuestionService.checkAskAnAgentForProperty(
                propertyId.toString(), listingId.toString()
            )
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
        // Direct new-construction listings go to the new-construction lead endpoint and all others
        // to the BDX lead endpoint. Both take the same arguments in the same order. The response
        // body is discarded, so callers only see success or error.
        return if (isDirectNewConstruction)
            askAQuestionService.postNewConstructionLead(
                firstName,
                lastName,
                email,
                postalCode,
                phoneNumber,
                notes,
                inquiryChannel.id,
                inquirySource.id,
                listingId
            ).ignoreElement()
        else
            askAQuestionService.postBDXLead(
                firstName,
                lastName,
                email,
                postalCode,
                phoneNumber,
                notes,
                inquiryChannel.id,
                inquirySource.id,
                listingId
            ).ignoreElement()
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
        inquirySource: Int?,
    ): Single<AskAnAgentResult> {
        // A nonzero listing or property id marks an inquiry about a specific home. Null and 0 both
        // count as absent, so listingId 0 with propertyId 5 still counts as a specific home.
        val isThisHome = (listingId != null && listingId != 0L) || (propertyId != null && propertyId != 0L)
        // Home-specific inquiries use THIS_HOME_ANDROID whatever the interest flags are. Otherwise
        // buyInterest decides: buy and sell both true gives HOME_BUYING, and both false gives
        // HOME_SELLING.
        val agentServiceType = if (isThisHome) AgentServiceType.THIS_HOME_ANDROID else {
            if (buyInterest) AgentServiceType.HOME_BUYING else AgentServiceType.HOME_SELLING
        }
        // Sent to the service as customerAction: 23 for home-specific inquiries, 22 otherwise.
        val inquiryChannel = if (isThisHome) 23 else 22
        return askAQuestionService.getAskAnAgent(
            agentId = agentId,
            phoneNumber = phoneNumber,
            emailAddress = emailAddress,
            notesForAgent = notesForAgent,
            buyInterest = buyInterest,
            sellInterest = sellInterest,
            listingId = listingId,
            propertyId = propertyId,
            firstName = firstName,
            lastName = lastName,
            inquirySource = inquirySource,
            agentServiceType = agentServiceType.id,
            customerAction = inquiryChannel
        )
    }

    fun postContactAgent(
        firstName: String,
        lastName: String,
        emailAddress: String,
        phoneNumber: String,
        buyInterest: Boolean,
        sellInterest: Boolean,
        notesForAgent: String,
        listingId: Long,
        propertyId: Long,
        agentId: Long?,
        agentServiceType: AgentServiceType,
        inquirySource: Int,
        inquiryChannel: Int,
        agentPropertyNoteId: Long?,
        localInsightId: Long?,
        agentsWhoTouredIds: List<Long>?
    ): Single<AgentRequestSetupData> {
        val agentServiceTypeId = agentServiceType.id
        // Toured agent ids are joined into one comma-separated string, so [3, 7] becomes "3,7"; a
        // null list stays null.
        val touredAgentIds = agentsWhoTouredIds?.joinToString(",")
        return askAQuestionService.postContactAgent(
            firstName,
            lastName,
            emailAddress,
            phoneNumber,
            notesForAgent,
            buyInterest,
            sellInterest,
            agentId,
            agentServiceTypeId,
            inquiryChannel,
            inquirySource,
            listingId,
            propertyId,
            agentPropertyNoteId,
            localInsightId,
            touredAgentIds
        )
    }

}
