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
     * Each index is a position in its enum's entries and must be in range, or the call throws
     * before submitting.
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
        listingId: Long? = null
    ): RefiSubmitResult {
        // Null when there is no current login; the request is still built with browserId.
        val loginId = loginManager.currentLogin?.loginId
        val browserId = repository.getBrowserId()
        // Arguments are positional and must follow the SubmitRefiFlowRequest constructor order.
        // leftInMortgage and howMuchCash are both Double, so swapping them still compiles but
        // sends the wrong amounts.
        val request = SubmitRefiFlowRequest(
            firstName, lastName, emailAddress, phoneNumber, true,
            contextId, browserId, loginId,
            propertyId, listingId,
            RateType.entries[rateTypeIndex],
            RefiReason.entries[refiReasonIndex],
            HomeUsage.entries[homeUsageIndex],
            VeteranStatus.entries[veteranStatusIndex],
            CreditRating.entries[creditRatingIndex],
            leftInMortgage,
            howMuchCash
        )
        return repository.submitRefiApplication(request)
    }
}
