/*
 * Keeps the screen state in one MutableStateFlow and exposes only a read-only view of it. reduce
 * routes each Mutation to a private updater, which copies the current value and replaces only that
 * Mutation's fields. Being ViewModelScoped, one instance is shared by every class injected within
 * the same ViewModel, which lets the executor's mutations reach the ViewModel's state.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ViewModelScoped
class AreYouVeteranStateHolder @Inject constructor() {
    private val _state = MutableStateFlow(AreYouVeteranScreenState())
    val state: StateFlow<AreYouVeteranScreenState> = _state.asStateFlow()

    /**
     * The when is an expression over a sealed class, so it must cover every case, and adding a
     * Mutation subclass fails compilation until a branch is added.
     */
    fun reduce(mutation: Mutation) = when (mutation) {
        is Mutation.UpdateResources -> updateResources(mutation)
        is Mutation.UpdateSelectedOption -> updateSelectedOption(mutation)
        is Mutation.ChangeErrorDialogVisibility -> changeErrorDialogVisibility(mutation)
    }
    private fun updateResources(mutation: Mutation.UpdateResources) {
        // The copy leaves selectedIndex, isButtonEnabled and showErrorDialog unchanged, so
        // reloading resources keeps the current selection.
        _state.value = _state.value.copy(
            title = mutation.title,
            subtitle = mutation.subtitle,
            errorTitle = mutation.errorTitle,
            optionList = mutation.optionList,
            progress = mutation.progress,
        )
    }
    private fun updateSelectedOption(mutation: Mutation.UpdateSelectedOption) {
        _state.value = _state.value.copy(
            selectedIndex = mutation.selectedIndex,
            isButtonEnabled = mutation.isButtonEnabled,
        )
    }

    private fun changeErrorDialogVisibility(mutation: Mutation.ChangeErrorDialogVisibility) {
        _state.value = _state.value.copy(showErrorDialog = mutation.show)
    }
    sealed class Mutation {
        data class UpdateResources(
            val title: String,
            val subtitle: String?,
            val optionList: List<String>,
            val errorTitle: String,
            val progress: Float,
        ) : Mutation()
        data class UpdateSelectedOption(val selectedIndex: Int?, val isButtonEnabled: Boolean) : Mutation()
        /**
         * show defaults to true, so ChangeErrorDialogVisibility() shows the dialog and hiding it
         * needs show = false.
         */
        data class ChangeErrorDialogVisibility(val show: Boolean = true) : Mutation()
    }
}
