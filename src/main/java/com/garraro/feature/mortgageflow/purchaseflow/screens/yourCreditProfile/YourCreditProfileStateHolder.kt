/*
 * Keeps the credit-profile screen state in one StateFlow and changes it only through reduce, which
 * routes each Mutation to a handler that copies the current state with some fields replaced. The
 * three handlers write disjoint fields, so initialization, selection and dialog changes keep each
 * other's values in any order.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class YourCreditProfileStateHolder @Inject constructor() {
    /**
     * Each subtype carries just the values its handler writes into the state.
     */
    sealed class Mutation {
        data class InitializeScreen(
            val title: String,
            val subtitle: String,
            val optionList: List<String>,
            val errorTitle: String,
            val progress: Float,
        ) : Mutation()

        data class UpdateSelectedOption(
            val selectedIndex: Int?,
            val isButtonEnabled: Boolean,
        ) : Mutation()

        /**
         * show defaults to true, so a bare ChangeErrorDialogVisibility() opens the dialog; pass
         * false to close it.
         */
        data class ChangeErrorDialogVisibility(
            val show: Boolean = true,
        ) : Mutation()
    }

    private val _state = MutableStateFlow(
        YourCreditProfileScreenState(),
    )
    val state: StateFlow<YourCreditProfileScreenState> = _state.asStateFlow()

    /**
     * The when covers every sealed subtype, so a new Mutation fails to compile until it gets a
     * branch here.
     */
    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.InitializeScreen -> updateResources(mutation)
            is Mutation.UpdateSelectedOption -> updateSelectedOption(mutation)
            is Mutation.ChangeErrorDialogVisibility -> changeErrorDialogVisibility(mutation)
        }
    }

    // region: initial state
    private fun updateResources(mutation: Mutation.InitializeScreen) {
        _state.value = _state.value.copy(
            title = mutation.title,
            subtitle = mutation.subtitle,
            optionList = mutation.optionList,
            errorTitle = mutation.errorTitle,
            progress = mutation.progress,
        )
    }
    // endregion

    // region: screens updates
    private fun updateSelectedOption(mutation: Mutation.UpdateSelectedOption) {
        // The button follows the requested flag; the index is stored as given, including null.
        _state.value = _state.value.copy(
            indexOfSelectedOption = mutation.selectedIndex,
            isButtonEnabled = mutation.isButtonEnabled,
        )
    }
    // endregion

    // region: error dialog actions
    private fun changeErrorDialogVisibility(mutation: Mutation.ChangeErrorDialogVisibility) {
        // Only the dialog flag changes; title, options and selection survive showing or hiding the
        // error.
        _state.value = _state.value.copy(
            showErrorNoNetwork = mutation.show,
        )
    }
    // endregion
}
