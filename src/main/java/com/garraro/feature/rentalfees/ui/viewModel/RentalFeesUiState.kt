/*
 * Models the three screen states: fees loading, loaded fee data with an optional info dialog on
 * top, or an error carrying its message.
 */
package com.garraro.feature.rentalfees.ui.viewModel

import com.garraro.feature.rentalfees.model.RentalFeesUiModel

sealed class RentalFeesUiState {

    data object Loading : RentalFeesUiState()

    data class Success(
        val data: RentalFeesUiModel,
        val infoDialog: InfoDialogUi? = null
    ) : RentalFeesUiState()

    data class Error(
        val message: String
    ) : RentalFeesUiState()
}
