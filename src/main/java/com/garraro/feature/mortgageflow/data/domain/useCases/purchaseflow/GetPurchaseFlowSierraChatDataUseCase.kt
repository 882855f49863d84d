/*
 * Passes through the repository's last submitted purchase application response, which may be null.
 * BuildSierraChatUrlUseCase reads it to build the chat address.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow

import com.garraro.feature.mortgageflow.data.model.SubmitPurchaseFlowResponse
import com.garraro.feature.mortgageflow.data.repo.PurchaseFlowRepository
import javax.inject.Inject

class GetPurchaseFlowSierraChatDataUseCase @Inject constructor(
    private val repository: PurchaseFlowRepository,
) {
    operator fun invoke(): SubmitPurchaseFlowResponse? {
        return repository.getLastSubmittedApplicationResponse()
    }
}
