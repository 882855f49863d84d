/*
 * Keeps the screen state in a private MutableStateFlow and publishes it only as a read-only
 * StateFlow. The state changes only when reduce receives one of the three Mutation types. Each
 * handler copies the current state and overwrites only the fields it owns, so every other field
 * keeps its value. Because the class is ViewModelScoped, all injections within one ViewModel scope
 * share a single instance.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ViewModelScoped
class LeftInMortgageStateHolder @Inject constructor() {

    /**
     * Starts from the default-constructed state until the first mutation arrives.
     */
    private val _state = MutableStateFlow(LeftInMortgageScreenState())
    val state: StateFlow<LeftInMortgageScreenState> = _state.asStateFlow()

    sealed class Mutation {
        data class UpdateResources(
            val title: String,
            val subtitle: String?,
            val inputLabel: String,
            val inputPlaceholder: String,
            val progress: Float,
        ) : Mutation()

        data class UpdateInputValue(
            val value: String,
        ) : Mutation()

        data class UpdateValidationError(
            val hasError: Boolean,
            val errorMessage: String = "",
        ) : Mutation()
    }

    /**
     * This is the single write entry point, and each Mutation subtype maps to exactly one handler.
     */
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

    /**
     * Typing always clears any earlier error and marks the field as edited. For example, with
     * hasInputError true and inputErrorMessage "Required", UpdateInputValue("250000") sets
     * inputValue to "250000", hasInputError to false, inputErrorMessage to "" and inputEdited to
     * true.
     */
    private fun updateInputValue(mutation: Mutation.UpdateInputValue) {
        _state.value = _state.value.copy(
            inputValue = mutation.value,
            hasInputError = false,
            inputErrorMessage = "",
            inputEdited = true,
        )
    }

    /**
     * Leaves inputValue untouched. Because errorMessage defaults to "",
     * UpdateValidationError(true) sets the error flag with an empty message.
     */
    private fun updateValidationError(mutation: Mutation.UpdateValidationError) {
        _state.value = _state.value.copy(
            hasInputError = mutation.hasError,
            inputErrorMessage = mutation.errorMessage,
        )
    }
}
