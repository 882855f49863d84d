/*
 * Holds the down payment screen state in one MutableStateFlow and changes it only through reduce.
 * Reduce maps each Mutation to a copy of the current state with that mutation's fields replaced.
 * Each Mutation writes a disjoint set of fields, so resources, selection and error-dialog
 * visibility update independently. ViewModel scoping means injections within the same ViewModel
 * share one instance.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ViewModelScoped
class DownPaymentStateHolder @Inject constructor() {

    /**
     * Holds DownPaymentScreenState defaults until UpdateResources arrives.
     */
    private val _state = MutableStateFlow(DownPaymentScreenState())
    val state: StateFlow<DownPaymentScreenState> = _state.asStateFlow()

    /**
     * The when is exhaustive over the sealed class, so a new Mutation variant requires a branch
     * here.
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
            progress = mutation.progress,
            errorTitle = mutation.errorTitle
        )
    }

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
            val subtitle: String,
            val optionList: List<String>,
            val errorTitle: String,
            val progress: Float,
        ) : Mutation()

        /**
         * A null selectedIndex means no option is selected. The button state is decided by the
         * sender, not derived from the index here.
         */
        data class UpdateSelectedOption(
            val selectedIndex: Int?,
            val isButtonEnabled: Boolean
        ) : Mutation()

        /**
         * Defaults to true, so a no-argument instance shows the dialog; hiding it needs show =
         * false.
         */
        data class ChangeErrorDialogVisibility(val show: Boolean = true) : Mutation()
    }
}
