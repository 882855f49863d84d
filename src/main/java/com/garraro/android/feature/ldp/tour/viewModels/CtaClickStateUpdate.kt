/*
 * Turns on showEmptyErrors when applied and copies all other fields; as an object it keeps no data
 * between calls.
 */
package com.garraro.android.feature.ldp.tour.viewModels

import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract

object CtaClickStateUpdate : (TourInsightsContactAgentContract.State) -> TourInsightsContactAgentContract.State {

    override fun invoke(state: TourInsightsContactAgentContract.State) =
        state.copy(showEmptyErrors = true)
}
