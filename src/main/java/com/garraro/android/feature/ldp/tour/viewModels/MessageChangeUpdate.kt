/*
 * Stores a new message entry in the state and recomputes whether the call-to-action is enabled by
 * asking the view model.
 */
package com.garraro.android.feature.ldp.tour.viewModels

import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract

class MessageChangeUpdate(
    private val messageEntry: DataEntry<String, Int>,
    private val viewModel: TourInsightsContactAgentViewModel
) : (TourInsightsContactAgentContract.State) -> TourInsightsContactAgentContract.State {

    /**
     * Only the message entry is passed to getCtaIsEnabled, so the state argument's other entries
     * do not reach it.
     */
    override fun invoke(state: TourInsightsContactAgentContract.State) =
        state.copy(messageEntry = messageEntry, isCtaEnabled = viewModel.getCtaIsEnabled(messageEntry = messageEntry))
}
