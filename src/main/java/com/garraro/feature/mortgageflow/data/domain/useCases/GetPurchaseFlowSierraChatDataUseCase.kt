/*
 * Reads back the purchase-flow submission response the repository currently holds, with no network
 * call here; null means the repository holds none.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases

import com.garraro.feature.mortgageflow.data.model.SubmitPurchaseFlowResponse
import com.garraro.feature.mortgageflow.data.repo.PurchaseFlowRepository

import javax.inject.Inject

class GetPurchaseFlowSierraChatDataUseCase @Inject constructor(
    private val repository: PurchaseFlowRepository
){
    operator fun invoke(): SubmitPurchaseFlowResponse? {
        return repository.lastSubmittedApplicationResponse
    }
}
