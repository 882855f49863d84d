/*
 * Builds a purchase-flow submission from the user's answers plus the current login id and the
 * repository's browser id. It passes the request to the repository's submission call and returns
 * that call's response. Nothing is cached or validated here.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases

import com.garraro.android.core.domain.LoginManager
import com.garraro.feature.mortgageflow.data.model.CreditRating
import com.garraro.feature.mortgageflow.data.model.SubmitPurchaseFlowRequest
import com.garraro.feature.mortgageflow.data.model.SubmitPurchaseFlowResponse
import com.garraro.feature.mortgageflow.data.model.TimeFrameToBuy
import com.garraro.feature.mortgageflow.data.repo.PurchaseFlowRepository

import javax.inject.Inject

class SubmitPurchaseFlowRequestUseCase @Inject constructor(
    private val repository: PurchaseFlowRepository,
    private val loginManager: LoginManager,
    ) {
    /**
     * whenToBuyIndex and yourCreditProfileIndex are positions in the TimeFrameToBuy and
     * CreditRating entries. A negative or too-large index throws IndexOutOfBoundsException before
     * anything is submitted.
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
        listingId: Long? = null
    ): SubmitPurchaseFlowResponse {
        // Null when no one is logged in, and then sent as null.
        val loginId = loginManager.getCurrentLogin()?.getLoginId()
        val browserId = repository.browserId
        // Arguments are positional, so their order must match SubmitPurchaseFlowRequest's
        // constructor; contact fields and ids left null stay null in the request.
        val request = SubmitPurchaseFlowRequest(
            firstName, lastName, emailAddress, phoneNumber, true,
            contextId, browserId, loginId,
            propertyId, listingId,
            TimeFrameToBuy.entries[whenToBuyIndex],
            CreditRating.entries[yourCreditProfileIndex],
            downPaymentAmount
        )
        return repository.submitRocketMortgageApplication(request)
    }
}
