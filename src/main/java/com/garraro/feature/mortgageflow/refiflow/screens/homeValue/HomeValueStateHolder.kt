/*
 * Keeps the home-value screen's UI state in a StateFlow that only reduce changes. reduce sends
 * each Mutation to a private function, and each one writes back a copy of the current state with
 * just its own fields changed. Resource updates set the text and progress. Input edits clear any
 * error and enable the button. Validation errors set only the error fields.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ViewModelScoped
class HomeValueStateHolder @Inject constructor() {

    /**
     * Starts from the default HomeValueScreenState. Collectors see only the read-only view below.
     */
    private val _state = MutableStateFlow(HomeValueScreenState())
    val state: StateFlow<HomeValueScreenState> = _state.asStateFlow()

    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.UpdateResources -> updateResources(mutation)
            is Mutation.UpdateInputValue -> updateInputValue(mutation)
            is Mutation.UpdateValidationError -> updateValidationError(mutation)
        }
    }

    private fun updateResources(mutation: Mutation.UpdateResources) {
        _state.value = _state.value.copy(
            title = mutation.title,
            subtitle = mutation.subtitle,
            inputLabel = mutation.inputLabel,
            inputPlaceholder = mutation.inputPlaceholder,
            progress = mutation.progress,
        )
    }

    private fun updateInputValue(mutation: Mutation.UpdateInputValue) {
        // Any edit, even to an empty value, clears the error and re-enables the button. A later
        // UpdateValidationError is needed to show an error again.
        _state.value = _state.value.copy(
            inputValue = mutation.value,
            hasInputError = false,
            inputErrorMessage = "",
            isButtonEnabled = true,
        )
    }

    private fun updateValidationError(mutation: Mutation.UpdateValidationError) {
        // Leaves isButtonEnabled as it was, so reporting an error does not disable the button.
        _state.value = _state.value.copy(
            hasInputError = mutation.hasError,
            inputErrorMessage = mutation.errorMessage,
        )
    }

    sealed class Mutation {
        data class UpdateResources(
            val title: String,
            val subtitle: String?,
            val inputLabel: String,
            val inputPlaceholder: String,
            val progress: Float,
        ) : Mutation()

        data class UpdateInputValue(val value: String) : Mutation()
        data class UpdateValidationError(val hasError: Boolean, val errorMessage: String = "") : Mutation()
    }
}
