/*
 * Gives each refi route a progress fraction for the nav bar. The question screens step up by 0.1,
 * from RateType at 0.1 to AboutYourself at 0.9. Because the when has no else branch, any new route
 * must get its own value here.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow

import com.garraro.feature.mortgageflow.data.model.RefiFlowScreenRoute
import javax.inject.Inject

/**
 * progress values for each Refi flow screen (for progress portion of nav bar)
 */
class GetRefiFlowScreenProgressUseCase @Inject constructor() {

    operator fun invoke(route: RefiFlowScreenRoute): Float =
        when (route) {
            RefiFlowScreenRoute.RateType -> 0.1f
            RefiFlowScreenRoute.InterestedIn -> 0.2f
            RefiFlowScreenRoute.HowUsingHome -> 0.3f
            RefiFlowScreenRoute.AreYouVeteran -> 0.4f
            RefiFlowScreenRoute.YourCreditProfile -> 0.5f
            RefiFlowScreenRoute.HomeValue -> 0.6f
            RefiFlowScreenRoute.LeftInMortgage -> 0.7f
            RefiFlowScreenRoute.HowMuchCash -> 0.8f
            RefiFlowScreenRoute.AboutYourself -> 0.9f
            // All three end screens show full progress.
            RefiFlowScreenRoute.Confirmation -> 1.0f
            RefiFlowScreenRoute.SierraChat -> 1.0f
            RefiFlowScreenRoute.LowCreditConfirmation -> 1.0f
        }
}
