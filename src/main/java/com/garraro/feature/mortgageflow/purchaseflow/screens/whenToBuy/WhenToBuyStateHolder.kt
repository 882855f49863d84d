/*
 * Holds the when-to-buy screen state as one immutable snapshot in a MutableStateFlow and exposes
 * it read-only as state. Callers change it only through reduce, which sends each Mutation subtype
 * to a copy-based update, so fields a mutation does not name keep their previous values. One
 * instance exists per ViewModel scope, so all mutations from that ViewModel land on the same flow.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ViewModelScoped
class WhenToBuyStateHolder @Inject constructor() {

    /**
     * Starts from the default WhenToBuyScreenState, which collectors see until the first mutation
     * arrives.
     */
    private val _state = MutableStateFlow(
        WhenToBuyScreenState()
    )

    val state: StateFlow<WhenToBuyScreenState> = _state.asStateFlow()

    fun reduce(mutation: Mutation) {
        // Mutation is sealed, so the compiler requires a branch here for each new subtype.
        when (mutation) {
            is Mutation.UpdateResources -> updateResources(mutation)
            is Mutation.UpdateSelectedOption -> updateSelectedOption(mutation)
            is Mutation.ChangeErrorDialogVisibility -> changeErrorDialogVisibility(mutation)
            is Mutation.ChangeAfbaDialogVisibility -> _state.value =
                _state.value.copy(showAfbaDialog = mutation.show)
        }
    }

    private fun updateResources(mutation: Mutation.UpdateResources) {
        // Replaces the text fields and progress together, leaving the selection, button and dialog
        // flags as they were.
        _state.value =
            _state.value.copy(
                title = mutation.title,
                subtitle = mutation.subtitle,
                optionList = mutation.optionList,
                errorTitle = mutation.errorTitle,
                progress = mutation.progress
            )
    }

    /**
     * The next button follows the requested flag; the index is stored as given, even null.
     */
    private fun updateSelectedOption(mutation: Mutation.UpdateSelectedOption) {
        _state.value =
            _state.value.copy(
                selectedIndex = mutation.selectedIndex,
                isButtonEnabled = mutation.isButtonEnabled
            )
    }

    private fun changeErrorDialogVisibility(mutation: Mutation.ChangeErrorDialogVisibility) {
        _state.value = _state.value.copy(showErrorDialog = mutation.show)
    }

    /**
     * Each subtype carries only the fields that its reduce branch copies into the state.
     */
    sealed class Mutation {
        data class UpdateResources(
            val title: String,
            val subtitle: String,
            val optionList: List<String>,
            val errorTitle: String,
            val progress: Float
        ) : Mutation()

        data class UpdateSelectedOption(
            val selectedIndex: Int?,
            val isButtonEnabled: Boolean
        ) : Mutation()

        /**
         * Show defaults to true, so ChangeErrorDialogVisibility() opens the dialog and false must
         * be passed to hide it.
         */
        data class ChangeErrorDialogVisibility(
            val show: Boolean = true
        ) : Mutation()

        data class ChangeAfbaDialogVisibility(val show: Boolean = true) : Mutation()
    }
}
