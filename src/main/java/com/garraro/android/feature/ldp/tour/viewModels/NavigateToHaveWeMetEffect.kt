/*
 * Produces the effect that requests navigation to the have-we-met screen; it needs no state or
 * input to do so.
 */
package com.garraro.android.feature.ldp.tour.viewModels

import com.garraro.android.core.feature.ldp.tour.TourInsightsContactAgentContract

internal class NavigateToHaveWeMetEffect: () -> TourInsightsContactAgentContract.Effect {
    override fun invoke(): TourInsightsContactAgentContract.Effect {
        return TourInsightsContactAgentContract.Effect.NavigateToHaveWeMetScreen
    }
}
