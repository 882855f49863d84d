package com.garraro.feature.mortgageflow.data.domain.useCases

import com.garraro.feature.mortgageflow.data.model.LoanPurpose
import com.garraro.feature.mortgageflow.data.repo.PurchaseFlowRepository
import com.garraro.feature.mortgageflow.data.repo.RefiFlowRepository
import javax.inject.Inject

/**
 * Checks if the current user has an existing mortgage lead for the given loan purpose.
 *
 * @param loanPurpose The loan type being sought, either purchase or refinance.
 */
class CheckDuplicateMortgageLeadUseCase
@Inject
constructor(
    private val purchaseFlowRepository: PurchaseFlowRepository,
    private val refiFlowRepository: RefiFlowRepository,
) {
    // The when has no else branch, so a new LoanPurpose will not compile until it is sent to one
    // of the repositories.
    suspend operator fun invoke(loanPurpose: LoanPurpose): Boolean =
        when (loanPurpose) {
            LoanPurpose.PURCHASE -> purchaseFlowRepository.checkDuplicateLead()
            LoanPurpose.REFINANCE -> refiFlowRepository.checkDuplicateLead()
        }
}
