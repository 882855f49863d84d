/*
 * Sends questions about a listing or property to agents or builders through
 * AskAQuestionRepository, and decides whether the BDX flow may be offered. The agent and builder
 * calls return the repository's RxJava Single or Completable, and askTheBuilder first checks the
 * required contact fields. The BDX check combines two Bouncer feature flags with the current login
 * from LoginManager; with no login, only the flags decide.
 */
package com.garraro.android.domain

import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.model.AskAQuestionUserData
import com.garraro.android.model.AskAnAgentResult
import com.garraro.android.model.CustomerAgentStatus
import com.garraro.android.model.InquirySource
import com.garraro.android.model.agent.AgentType
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.repo.AskAQuestionRepository
import com.garraro.android.util.Bouncer
import com.garraro.android.util.OpenForTest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTest
@Singleton
open class AskAQuestionUseCase @Inject constructor(
    private val askAQuestionRepository: AskAQuestionRepository,
    private val loginManager: LoginManager,
    private val bouncer: Bouncer
) {
    open fun checkAskAnAgentForProperty(
        propertyId: Long,
        listingId: Long?,
    ): Single<AskAnAgentResult> {
        // Passed straight to the repository with no checks, and a null listingId goes through
        // unchanged.
        return askAQuestionRepository.checkAskAnAgentForProperty(propertyId, listingId)
    }

    open fun askTheBuilder(
        userData: AskAQuestionUserData,
        listingId: Long,
        inquirySource: InquirySource,
        inquiryChannel: InquiryChannel,
        isDirectNewConstruction: Boolean
    ): Completable {
        // A missing first name, last name or email gives an error Completable instead of a thrown
        // exception, so the failure reaches the subscriber and no request is sent. Postal code,
        // phone and notes may stay null.
        val firstName = userData.customerFirstName
            ?: return Completable.error(IllegalArgumentException("first name must not be null"))
        val lastName = userData.customerLastName
            ?: return Completable.error(IllegalArgumentException("last name must not be null"))
        val email = userData.customerEmail
            ?: return Completable.error(IllegalArgumentException("email must not be null"))
        val customerPostalCode = userData.customerPostalCode
        val customerPhone = userData.customerPhone
        val customerNotes = userData.customerNotes

        return askAQuestionRepository.postQuestionToBuilder(
            firstName,
            lastName,
            email,
            customerPostalCode,
            customerPhone,
            customerNotes,
            listingId,
            inquirySource,
            inquiryChannel,
            isDirectNewConstruction
        )
    }

    /**
     * A BDX flow can be offered when both BDX lead posting features are on and the current user
     * has no Redfin buyside agent.
     */
    open fun canShowBDXExperience(): Boolean {
        return isBDXLeadPostingFeatureOn() && !currentUserHasRedfinBuysideAgent()
    }

    /**
     * Returns false when no one is logged in. A buyside agent status of NOT_A_CUSTOMER cancels the
     * agent-type match, so those users still count as having no agent here.
     */
    private fun currentUserHasRedfinBuysideAgent(): Boolean {
        val loginResponse = loginManager.getCurrentLogin() ?: return false
        val hasRedfinBuysideAgent =
            loginResponse.customerAgentsAndStatuses?.buysideAgent?.agentType == AgentType.REDFIN
        val isGuestUser =
            loginResponse.customerAgentsAndStatuses?.buysideAgentStatus == CustomerAgentStatus.NOT_A_CUSTOMER
        return hasRedfinBuysideAgent && !isGuestUser
    }

    private fun isBDXLeadPostingFeatureOn(): Boolean {
        // Both flags must be on; turning either one off disables the BDX flow.
        return bouncer.isOn(Feature.BDX_LEAD_POSTING) && bouncer.isOn(Feature.ANDROID_BDX_LEAD_POSTING)
    }

    /**
     * The boolean is the only input and maps directly to one of the two format constants.
     */
    open fun getResponseTimeFormat(isRedfin: Boolean): AskAQuestionResponseTimeFormat {
        return if (isRedfin) {
            AskAQuestionResponseTimeFormat.REDFIN
        } else {
            AskAQuestionResponseTimeFormat.PARTNER
        }
    }

    open fun getAskAnAgent(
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
        // A direct pass-through. Named arguments keep the many nullable String and Long parameters
        // in the right slots, because their types alone would not catch a swap.
        return askAQuestionRepository.getAskAnAgent(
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
            inquirySource = inquirySource
        )
    }
}
