/*
 * Stores a new email entry in the state and recomputes whether the call-to-action is enabled by
 * asking the view model.
 */
package com.garraro.android.feature.ldp.tour.viewModels

import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract

class EmailAddressChangeUpdate(
    private val emailEntry: DataEntry<String, Int>,
    private val viewModel: TourInsightsContactAgentViewModel
) : (TourInsightsContactAgentContract.State) -> TourInsightsContactAgentContract.State {

    /**
     * Only the email entry is passed to getCtaIsEnabled, so the state argument's other entries do
     * not reach it.
     */
    override fun invoke(state: TourInsightsContactAgentContract.State) =
        state.copy(emailEntry = emailEntry, isCtaEnabled = viewModel.getCtaIsEnabled(emailEntry = emailEntry))
}
