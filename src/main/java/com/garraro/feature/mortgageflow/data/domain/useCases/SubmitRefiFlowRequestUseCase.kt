/*
 * Turns the refinance flow's answers into a SubmitRefiFlowRequest and submits it through the
 * refinance repository. Enum choices arrive as list indices and are resolved here. Login and
 * browser ids are looked up at call time.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases

import com.garraro.android.core.domain.LoginManager
import com.garraro.feature.mortgageflow.data.model.CreditRating
import com.garraro.feature.mortgageflow.data.model.HomeUsage
import com.garraro.feature.mortgageflow.data.model.RateType
import com.garraro.feature.mortgageflow.data.model.RefiReason
import com.garraro.feature.mortgageflow.data.model.SubmitRefiFlowRequest
import com.garraro.feature.mortgageflow.data.repo.RefiSubmitResult
import com.garraro.feature.mortgageflow.data.model.VeteranStatus
import com.garraro.feature.mortgageflow.data.repo.RefiFlowRepository

import javax.inject.Inject

class SubmitRefiFlowRequestUseCase @Inject constructor(
    private val repository: RefiFlowRepository,
    private val loginManager: LoginManager,
) {
    /**
     * Each index must lie within its enum's entries or IndexOutOfBoundsException is thrown;
     * estimatedHomeValue is 0.0 when the caller gives none.
     */
    suspend operator fun invoke(
        rateTypeIndex: Int,
        refiReasonIndex: Int,
        homeUsageIndex: Int,
        veteranStatusIndex: Int,
        creditRatingIndex: Int,
        leftInMortgage: Double,
        howMuchCash: Double,
        firstName: String? = null,
        lastName: String? = null,
        emailAddress: String? = null,
        phoneNumber: String? = null,
        contextId: Long? = null,
        propertyId: Long? = null,
        listingId: Long? = null,
        propertyType: String? = null,
        estimatedHomeValue: Double = 0.0
    ): RefiSubmitResult {
        // Null when no one is logged in, and sent that way.
        val loginId = loginManager.currentLogin?.loginId
        val browserId = repository.getBrowserId()
        // Each index picks its enum entry, whose name (a credit rating's value) is sent; an equity
        // loan rate type is sent as a cash-out loan purpose, as the refi flow's screens send it.
        val rateType = RateType.entries[rateTypeIndex]
        // Resolved even when the goal is overridden below, so refiReasonIndex must be valid for
        // every rate type.
        val refiReason = RefiReason.entries[refiReasonIndex]
        // Veteran status becomes a boolean that is true only for YES. A missing contextId or
        // propertyId is sent as 0, whereas the contact fields and propertyType pass through as
        // null.
        val request = SubmitRefiFlowRequest(
            goal = if (rateType == RateType.EQUITY_LOAN_OPTIONS) RefiReason.CASH_OUT.name else refiReason.name,
            usageTypeIdentifier = HomeUsage.entries[homeUsageIndex].name,
            isVeteran = VeteranStatus.entries[veteranStatusIndex] == VeteranStatus.YES,
            creditRating = CreditRating.entries[creditRatingIndex].value,
            currentMortgageBalance = leftInMortgage,
            desiredCashAmount = howMuchCash,
            firstName = firstName,
            lastName = lastName,
            emailAddress = emailAddress,
            phoneNumber = phoneNumber,
            contextId = contextId ?: 0,
            propertyId = propertyId ?: 0,
            propertyType = propertyType,
            estimatedHomeValue = estimatedHomeValue,
            browserId = browserId,
            loginId = loginId
        )
        // The repository's RefiSubmitResult is returned as is, with no mapping here.
        return repository.submitRefiApplication(request)
    }
}
