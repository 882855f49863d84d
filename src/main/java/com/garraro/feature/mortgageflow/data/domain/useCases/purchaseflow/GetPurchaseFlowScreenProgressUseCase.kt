/*
 * Maps each purchase flow question screen to its share of the progress bar, a quarter per step
 * from WhenToBuy at 0.25 to AboutYourself at 1.0, and any other route to 0.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow

import com.garraro.feature.mortgageflow.data.model.PurchaseFlowScreenRoute
import javax.inject.Inject

class GetPurchaseFlowScreenProgressUseCase @Inject constructor() {
    operator fun invoke(route: PurchaseFlowScreenRoute): Float =
        when (route) {
            PurchaseFlowScreenRoute.WhenToBuy -> 0.25f
            PurchaseFlowScreenRoute.YourCreditProfile -> 0.5f
            PurchaseFlowScreenRoute.DownPayment -> 0.75f
            PurchaseFlowScreenRoute.AboutYourself -> 1.0f
            else -> 0f
        }
}
