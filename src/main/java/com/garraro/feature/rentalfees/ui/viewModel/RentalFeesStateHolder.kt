/*
 * Holds the fees screen state in one MutableStateFlow that starts as Loading. It applies each
 * Mutation through reduce. SetLoading and SetError replace whatever state is present. The other
 * mutations change a Success state and leave Loading or Error untouched, except SetFees, which
 * creates a Success.
 */
package com.garraro.feature.rentalfees.ui.viewModel

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** One per fees screen's view model: the view model and its intent executor read and reduce the same state. */
@ViewModelScoped
class RentalFeesStateHolder @Inject constructor() {
    private val _state = MutableStateFlow<RentalFeesUiState>(RentalFeesUiState.Loading)
    val state: StateFlow<RentalFeesUiState> = _state

    fun reduce(mutation: Mutation) {
        // update recomputes the lambda if another writer changed the value in between, so the
        // mapping must depend only on current and mutation.
        _state.update { current ->
            when (mutation) {
                is Mutation.SetLoading -> RentalFeesUiState.Loading
                is Mutation.SetFees -> if (current is RentalFeesUiState.Success) {
                    // copy keeps the open info dialog when new fee data arrives.
                    current.copy(data = mutation.fees)
                } else {
                    // From Loading or Error, this starts a fresh Success built from the fees
                    // alone.
                    RentalFeesUiState.Success(data = mutation.fees)
                }

                is Mutation.SetError -> RentalFeesUiState.Error(mutation.message)

                is Mutation.UpdateOptionalFee -> if (current is RentalFeesUiState.Success) {
                    // Recomputes from the original response with the unit stored in the model,
                    // setting one counter the same way the executor does.
                    current.copy(
                        data = RentalFeesUiModelBuilder.buildUiModel(
                            current.data.originalResponse,
                            current.data.selectedUnit,
                            current.data.optionalFeeTotals
                                .toMutableMap()
                                .apply { this[mutation.key] = mutation.count }
                        )
                    )
                } else {
                    current
                }

                is Mutation.SetSelectedUnit -> if (current is RentalFeesUiState.Success) {
                    current.copy(data = mutation.updatedModel)
                } else {
                    current
                }

                is Mutation.ShowInfoDialog -> if (current is RentalFeesUiState.Success) {
                    // A dialog attaches only to Success. In Loading or Error the request is
                    // dropped.
                    current.copy(
                        infoDialog = InfoDialogUi(
                            title = mutation.title,
                            lines = mutation.lines
                        )
                    )
                } else current

                is Mutation.HideInfoDialog -> if (current is RentalFeesUiState.Success) {
                    current.copy(infoDialog = null)
                } else current
            }
        }
    }

}
