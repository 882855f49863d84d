/*
 * Holds the screen's UI state in a StateFlow and changes it only through reduce, which sends each
 * Mutation to a private handler. Each handler copies the current state with only its own fields
 * changed, so fields it does not touch keep their values. Collectors of state see a new value
 * after every mutation.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ViewModelScoped
class InterestedInStateHolder @Inject constructor() {
    /**
     * Starts from the default screen state. Only the handlers write it, and state gives callers a
     * read-only view of it.
     */
    private val _state = MutableStateFlow(InterestedInScreenState())
    val state: StateFlow<InterestedInScreenState> = _state.asStateFlow()

    /**
     * The when covers every Mutation subclass, so a new subclass needs a branch here.
     */
    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.UpdateResources -> updateResources(mutation)
            is Mutation.UpdateSelectedOption -> updateSelectedOption(mutation)
            is Mutation.ChangeErrorDialogVisibility -> changeErrorDialogVisibility(mutation)
        }
    }

    private fun updateResources(mutation: Mutation.UpdateResources) {
        // Replaces the title, subtitle, error text, options and progress together, while the
        // selection and dialog flag stay as they were.
        _state.value = _state.value.copy(
            title = mutation.title,
            subtitle = mutation.subtitle,
            errorTitle = mutation.errorTitle,
            optionList = mutation.optionList,
            progress = mutation.progress
        )
    }

    /**
     * The Next button follows the requested flag, and the index is kept as a position in
     * options.
     */
    private fun updateSelectedOption(mutation: Mutation.UpdateSelectedOption) {
        // A null selectedIndex is stored as given and clears any earlier selection.
        _state.value = _state.value.copy(
            selectedIndex = mutation.selectedIndex,
            isButtonEnabled = mutation.isButtonEnabled
        )
    }

    private fun changeErrorDialogVisibility(mutation: Mutation.ChangeErrorDialogVisibility) {
        // Changes only the dialog flag, so the text and the selection survive while the dialog
        // opens and closes.
        _state.value = _state.value.copy(showErrorDialog = mutation.show)
    }

    sealed class Mutation {
        data class UpdateResources(
            val title: String,
            val subtitle: String?,
            val optionList: List<String>,
            val errorTitle: String,
            val progress: Float
        ) : Mutation()

        data class UpdateSelectedOption(
            val selectedIndex: Int?,
            val isButtonEnabled: Boolean,
        ) : Mutation()

        /**
         * Because show defaults to true, ChangeErrorDialogVisibility() opens the dialog, and
         * passing false hides it.
         */
        data class ChangeErrorDialogVisibility(val show: Boolean = true) : Mutation()
    }
}
