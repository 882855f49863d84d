/*
 * Builds a purchase request from the flow's answers and optional contact and listing details, then
 * hands it to the repository to submit. The two answer indexes are turned into enum text, and one
 * feature flag chooses between the current and the legacy enums for both. Browser and login ids
 * are filled in from the repository and the login manager.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.data.model.CreditRating
import com.garraro.feature.mortgageflow.data.model.CreditRatingLegacy
import com.garraro.feature.mortgageflow.data.model.SubmitPurchaseFlowRequest
import com.garraro.feature.mortgageflow.data.model.SubmitPurchaseFlowResponse
import com.garraro.feature.mortgageflow.data.model.TimeFrameToBuy
import com.garraro.feature.mortgageflow.data.model.TimeFrameToBuyLegacy
import com.garraro.feature.mortgageflow.data.repo.PurchaseFlowRepository
import javax.inject.Inject

/**
 * Submits a purchase flow request using the rocket mortgage operation.
 */
class SubmitPurchaseFlowRequestUseCase @Inject constructor(
    private val repository: PurchaseFlowRepository,
    private val loginManager: LoginManager,
    private val bouncer: Bouncer,
) {
    /**
     * Both indexes are positions in the chosen enum's entries list, so an index outside that list
     * makes the lookup throw. The result is whatever the repository returns, which may be null.
     */
    suspend operator fun invoke(
        whenToBuyIndex: Int,
        yourCreditProfileIndex: Int,
        downPaymentAmount: Double,
        firstName: String? = null,
        lastName: String? = null,
        emailAddress: String? = null,
        phoneNumber: String? = null,
        contextId: Long? = null,
        propertyId: Long? = null,
        listingId: Long? = null,
    ): SubmitPurchaseFlowResponse? {
        // Consent is always sent as true, and loginId is null when no login is current. For
        // timeFrameToBuy the entry's name is sent, while for creditRating its value is sent; for
        // example, whenToBuyIndex 0 with the flag on sends the first TimeFrameToBuy entry's name.
        val request = SubmitPurchaseFlowRequest(
            firstName = firstName,
            lastName = lastName,
            emailAddress = emailAddress,
            phoneNumber = phoneNumber,
            tcpaConsent = true,
            contextId = contextId,
            browserId = repository.getBrowserId(),
            loginId = loginManager.currentLogin?.loginId,
            propertyId = propertyId,
            listingId = listingId,
            // Feature flag: use current values or legacy values
            timeFrameToBuy = if (bouncer.isOn(Feature.ANDROID_UPDATE_NATIVE_FLOW_FROM_MAPI_TO_SUBMISSION_ENGINE_Q4_25))
                TimeFrameToBuy.entries[whenToBuyIndex].name
            else
                TimeFrameToBuyLegacy.entries[whenToBuyIndex].name,
            creditRating = if (bouncer.isOn(Feature.ANDROID_UPDATE_NATIVE_FLOW_FROM_MAPI_TO_SUBMISSION_ENGINE_Q4_25))
                CreditRating.entries[yourCreditProfileIndex].value
            else
                CreditRatingLegacy.entries[yourCreditProfileIndex].value,
            downPaymentAmount = downPaymentAmount
        )
        // Nothing here catches failures, so any exception from the repository reaches the caller.
        return repository.submitRocketMortgageApplication(request)
    }
}
