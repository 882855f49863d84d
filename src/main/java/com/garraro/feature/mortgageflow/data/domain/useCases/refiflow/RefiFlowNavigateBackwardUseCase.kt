package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow

import com.garraro.feature.mortgageflow.data.model.RefiFlowNavMutation
import com.garraro.feature.mortgageflow.data.model.RefiFlowScreenRoute
import javax.inject.Inject

/**
 * Maps each Refinance screen to its navigation mutation when going backward.
 */
class RefiFlowNavigateBackwardUseCase @Inject constructor() {
    /**
     * Back from the first screen, or from any screen reached after submission, leaves the flow
     * entirely. Only the eight screens in between step back one screen. There is no else branch,
     * so each new route must be mapped here.
     */
    operator fun invoke(currentRoute: RefiFlowScreenRoute): RefiFlowNavMutation =
        when (currentRoute) {
            // simple back navigation
            RefiFlowScreenRoute.InterestedIn,
            RefiFlowScreenRoute.HowUsingHome,
            RefiFlowScreenRoute.AreYouVeteran,
            RefiFlowScreenRoute.YourCreditProfile,
            RefiFlowScreenRoute.HomeValue,
            RefiFlowScreenRoute.LeftInMortgage,
            RefiFlowScreenRoute.HowMuchCash,
            RefiFlowScreenRoute.AboutYourself -> RefiFlowNavMutation.NavigateBack

            // first screen should exit
            RefiFlowScreenRoute.RateType -> RefiFlowNavMutation.ExitFlow

            // submitted state that should exit
            RefiFlowScreenRoute.Confirmation -> RefiFlowNavMutation.ExitFlow

            // completion states that should exit
            RefiFlowScreenRoute.LowCreditConfirmation -> RefiFlowNavMutation.ExitFlow
            RefiFlowScreenRoute.SierraChat -> RefiFlowNavMutation.ExitFlow
        }
}
