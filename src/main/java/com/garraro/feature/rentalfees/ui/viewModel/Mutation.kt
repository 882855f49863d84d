/*
 * Closed set of state changes: the loading flag, an error message, loaded fees, unit selection, an
 * optional fee count, and info dialog visibility. Each case holds only the values its change
 * needs.
 */
package com.garraro.feature.rentalfees.ui.viewModel

import com.garraro.feature.rentalfees.model.RentalFeesUiModel
import com.garraro.feature.rentalfees.model.UnitSelectorDto

sealed class Mutation {
    data class SetLoading(val isLoading: Boolean) : Mutation()
    data class SetError(val message: String) : Mutation()
    data class SetFees(val fees: RentalFeesUiModel) : Mutation()
    /**
     * Pairs the chosen unit, which may be null, with the model that goes with it, so both arrive
     * in one mutation.
     */
    data class SetSelectedUnit(
        val unit: UnitSelectorDto?,
        val updatedModel: RentalFeesUiModel
    ) : Mutation()

    data class UpdateOptionalFee(val key: String, val count: Int) : Mutation()
    data class ShowInfoDialog(val title: String, val lines: List<String>) : Mutation()
    data object HideInfoDialog : Mutation()
}
