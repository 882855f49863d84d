/*
 * Decides what the back action does on each purchase flow screen.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow

import com.garraro.feature.mortgageflow.data.model.PurchaseFlowNavMutation
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowScreenRoute
import javax.inject.Inject

class PurchaseFlowNavigateBackwardUseCase @Inject constructor() {
    /**
     * The when has no else branch, so adding a route to PurchaseFlowScreenRoute forces a choice
     * here.
     */
    operator fun invoke(currentRoute: PurchaseFlowScreenRoute): PurchaseFlowNavMutation =
        when (currentRoute) {
            // Back from the first question, WhenToBuy, or from any screen reached after
            // AboutYourself, exits the flow.
            PurchaseFlowScreenRoute.SierraChat,
            PurchaseFlowScreenRoute.ContactYourAgent,
            PurchaseFlowScreenRoute.Confirmation,
            PurchaseFlowScreenRoute.AssignedMortgageLead,
            PurchaseFlowScreenRoute.WhenToBuy -> PurchaseFlowNavMutation.ExitFlow
            // The later question screens step back one screen.
            PurchaseFlowScreenRoute.YourCreditProfile,
            PurchaseFlowScreenRoute.DownPayment,
            PurchaseFlowScreenRoute.AboutYourself -> PurchaseFlowNavMutation.NavigateBack
        }
}
