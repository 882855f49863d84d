/*
 * Keeps the screen state in one MutableStateFlow that is exposed read-only. reduce is the only way
 * to change it: it dispatches each Mutation subtype to a private update. Each update replaces the
 * whole value with a copy that changes only its own fields, so a resource update leaves the
 * selection and dialog flag as they were.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One instance exists per view model scope, so everything injected into that scope shares this
 * state.
 */
@ViewModelScoped
class HowUsingHomeStateHolder @Inject constructor() {

    private val _state = MutableStateFlow(HowUsingHomeScreenState())
    val state: StateFlow<HowUsingHomeScreenState> = _state.asStateFlow()

    /**
     * The when covers every subtype of the sealed Mutation, so adding a subtype requires a new
     * branch here.
     */
    fun reduce(mutation: Mutation) = when (mutation) {
        is Mutation.UpdateResources -> updateResources(mutation)
        is Mutation.UpdateSelectedOption -> updateSelectedOption(mutation)
        is Mutation.ChangeErrorDialogVisibility -> changeErrorDialogVisibility(mutation)
    }

    private fun updateResources(mutation: Mutation.UpdateResources) {
        _state.value = _state.value.copy(
            title = mutation.title,
            subtitle = mutation.subtitle,
            optionList = mutation.optionList,
            errorTitle = mutation.errorTitle,
            progress = mutation.progress
        )
    }

    /**
     * selectedIndex may be null to clear the selection; isButtonEnabled is stored as given, not
     * derived from the index.
     */
    private fun updateSelectedOption(mutation: Mutation.UpdateSelectedOption) {
        _state.value = _state.value.copy(
            selectedIndex = mutation.selectedIndex,
            isButtonEnabled = mutation.isButtonEnabled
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
         * show defaults to true, so ChangeErrorDialogVisibility() opens the dialog and closing it
         * needs show = false.
         */
        data class ChangeErrorDialogVisibility(val show: Boolean = true) : Mutation()
    }
}
