/*
 * Keeps the How Much Cash screen state in one StateFlow and changes it only through reduce, which
 * routes each Mutation to a private updater. Each updater copies the current state, so any field a
 * mutation does not set keeps its old value. An input update clears any error and marks the field
 * focused, so a validation error must be reduced after the input it refers to, or it is wiped.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ViewModelScoped
class HowMuchCashStateHolder @Inject constructor() {

    private val _state = MutableStateFlow(HowMuchCashScreenState())
    /**
     * Read-only view for observers; all writes go through reduce.
     */
    val state: StateFlow<HowMuchCashScreenState> = _state.asStateFlow()

    sealed class Mutation {
        data class UpdateResources(
            val title: String,
            val subtitle: String?,
            val inputLabel: String,
            val inputPlaceholder: String,
            val progress: Float
        ) : Mutation()

        data class UpdateInputValue(val value: String) : Mutation()

        // Leaving out errorMessage stores an empty message, so UpdateValidationError(false) clears
        // an error completely.
        data class UpdateValidationError(val hasError: Boolean, val errorMessage: String = "") : Mutation()
    }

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
            progress = mutation.progress
        )
    }

    private fun updateInputValue(mutation: Mutation.UpdateInputValue) {
        _state.value = _state.value.copy(
            inputValue = mutation.value,
            hasInputError = false,
            inputErrorMessage = "",
            isInputFocused = true
        )
    }

    private fun updateValidationError(mutation: Mutation.UpdateValidationError) {
        // Leaves inputValue and the focus flag as they were.
        _state.value = _state.value.copy(
            hasInputError = mutation.hasError,
            inputErrorMessage = mutation.errorMessage
        )
    }
}
