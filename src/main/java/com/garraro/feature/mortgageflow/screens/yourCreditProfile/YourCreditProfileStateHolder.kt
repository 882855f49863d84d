/*
 * Holds the credit-profile screen state in one MutableStateFlow and changes it only through
 * reduce, which sends each Mutation to a private copy-based update. Readers get a read-only view
 * of that flow. Fields that a mutation does not name keep their earlier values.
 */
package com.garraro.feature.mortgageflow.screens.yourCreditProfile

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@ViewModelScoped
open class YourCreditProfileStateHolder @Inject constructor() {
    /**
     * Starts from the default-constructed state, which the screen shows until an InitializeScreen
     * mutation arrives.
     */
    private val _state = MutableStateFlow(YourCreditProfileScreenState())
    val state: StateFlow<YourCreditProfileScreenState> = _state.asStateFlow()

    /**
     * The when is exhaustive over the sealed Mutation, so a new subclass will not compile until it
     * is handled here.
     */
    fun reduce(mutation: Mutation) = when (mutation) {
        is Mutation.InitializeScreen -> updateResources(mutation)
        is Mutation.UpdateSelectedOption -> updateSelectedOption(mutation)
        is Mutation.ChangeErrorDialogVisibility -> changeErrorDialogVisibility(mutation)
    }

    /**
     * Leaves the selection, button and dialog fields untouched. The subtitle is overwritten even
     * when it is null.
     */
    private fun updateResources(mutation: Mutation.InitializeScreen) = _state.update {
        it.copy(
            title = mutation.title,
            subtitle = mutation.subtitle,
            optionList = mutation.optionList,
            progress = mutation.progress,
            errorTitle = mutation.errorTitle,
        )
    }

    /**
     * The button follows the requested flag; the index is stored as given, including null.
     */
    private fun updateSelectedOption(mutation: Mutation.UpdateSelectedOption) = _state.update {
        it.copy(
            selectedIndex = mutation.selectedIndex,
            isButtonEnabled = mutation.isButtonEnabled,
        )
    }

    private fun changeErrorDialogVisibility(mutation: Mutation.ChangeErrorDialogVisibility) = _state.update {
        it.copy(showErrorDialog = mutation.show)
    }

    sealed class Mutation {
        data class InitializeScreen(
            val title: String,
            val subtitle: String? = null,
            val optionList: List<String>,
            val errorTitle: String,
            val progress: Float,
        ) : Mutation()

        data class UpdateSelectedOption(val selectedIndex: Int?, val isButtonEnabled: Boolean) : Mutation()

        /**
         * The default of true means that ChangeErrorDialogVisibility() opens the dialog; pass
         * false to hide it.
         */
        data class ChangeErrorDialogVisibility(val show: Boolean = true) : Mutation()
    }
}
