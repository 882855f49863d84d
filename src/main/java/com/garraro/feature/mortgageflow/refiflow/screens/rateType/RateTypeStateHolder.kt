/*
 * Keeps the rate type screen's UI state in one StateFlow and changes it only through reduce, which
 * sends each Mutation to a handler that copies the current state with a few fields replaced. Each
 * mutation touches only its own fields, so resources, selection and dialog flags change
 * independently. Hilt's ViewModelScoped gives one instance per ViewModel, so callers of that
 * ViewModel share this state.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ViewModelScoped
class RateTypeStateHolder @Inject constructor() {

    sealed class Mutation {
        data class UpdateResources(
            val title: String,
            val subtitle: String,
            val optionList: List<String>,
            val errorTitle: String,
            val progress: Float
        ) : Mutation()

        /**
         * Both values are stored as given, with no check that the button flag agrees with whether
         * an index is present.
         */
        data class UpdateSelectedOption(
            val selectedIndex: Int?,
            val isButtonEnabled: Boolean
        ) : Mutation()

        /**
         * Because show defaults to true, ChangeErrorDialogVisibility() opens the dialog, and
         * hiding it needs an explicit false.
         */
        data class ChangeErrorDialogVisibility(val show: Boolean = true) : Mutation()
        data class ChangeAfbaDialogVisibility(val show: Boolean = true) : Mutation()
    }

    /**
     * Holds the default RateTypeScreenState until the first UpdateResources arrives.
     */
    private val _state = MutableStateFlow(RateTypeScreenState())
    val state: StateFlow<RateTypeScreenState> = _state.asStateFlow()

    /**
     * The when is exhaustive over the sealed Mutation class, so adding a subtype fails to compile
     * until it is handled here.
     */
    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.UpdateResources -> updateResources(mutation)
            is Mutation.UpdateSelectedOption -> updateSelectedOption(mutation)
            is Mutation.ChangeErrorDialogVisibility -> changeErrorDialogVisibility(mutation)
            is Mutation.ChangeAfbaDialogVisibility -> _state.value = _state.value.copy(showAfbaDialog = mutation.show)
        }
    }

    /**
     * Replaces all five text and progress fields together and leaves selection and dialog flags
     * untouched.
     */
    private fun updateResources(mutation: Mutation.UpdateResources) {
        _state.value = _state.value.copy(
            title = mutation.title,
            subtitle = mutation.subtitle,
            optionList = mutation.optionList,
            errorTitle = mutation.errorTitle,
            progress = mutation.progress
        )
    }

    // The save-and-continue button follows the requested flag
    private fun updateSelectedOption(mutation: Mutation.UpdateSelectedOption) {
        _state.value = _state.value.copy(
            selectedIndex = mutation.selectedIndex,
            isButtonEnabled = mutation.isButtonEnabled
        )
    }

    private fun changeErrorDialogVisibility(mutation: Mutation.ChangeErrorDialogVisibility) {
        _state.value = _state.value.copy(
            showErrorDialog = mutation.show
        )
    }
}
