/*
 * Keeps the looking-to-sell step of the key-listings tour checkout as one state flow that moves
 * between Loading, Error and Loaded, and changes it only through reduce. Callers send a Mutation.
 * The selection and validation mutations act only while a Loaded state is current, so they must
 * come after ShowLoaded or they are dropped. The Loaded state turns the chosen option index into
 * the answer for the tour request, matching it against the LookingToSell index values.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell

import com.garraro.android.core.feature.tourCheckout.base.arch.lookingToSell.TcLookingToSellState
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.BtcQuestionDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcSubmitTourRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the state of the KTC Looking to Sell form field
 * and applies mutations to it.
 */
class KtcLookingToSellStateHolder @Inject constructor(
    private val resources: BtcResources
) {
    private val _state : MutableStateFlow<State> = MutableStateFlow(State.Loading)
    val state: StateFlow<State> = _state

    /**
     * Returns null while Loading or Error, which is how reduce ignores Loaded-only mutations in
     * those states.
     */
    fun getLoadedStateValue(): State.Loaded? = state.value as? State.Loaded

    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.ShowLoading -> {
                _state.update { State.Loading }
            }
            is Mutation.ShowErrorOnLoading -> {
                _state.update { State.Error }
            }
            is Mutation.ShowLoaded -> {
                // Builds a fresh Loaded with its defaults, so any earlier selection or error is
                // discarded and the call to action starts enabled.
                _state.update { State.Loaded(question = mutation.question) }
            }
            is Mutation.UpdateOptionSelection -> {
                // Picking any option turns the call to action back on after a validation error
                // disabled it; the index is stored as given, with no check against the number of
                // options.
                getLoadedStateValue()?.let { loadedValue ->
                    _state.update {
                        loadedValue.copy(
                            selectedOptionIndex = mutation.selectedIndex,
                            ctaIsEnabled = true
                        )
                    }
                }
            }
            is Mutation.ShowFieldValidationError -> {
                getLoadedStateValue()?.let { loadedValue ->
                    _state.update {
                        // Disables the call to action and fills the error texts from the
                        // resources. ClearHasFieldValidationError later resets only hasError, so
                        // the title, the message and the disabled call to action stay until an
                        // option is selected.
                        loadedValue.copy(
                            ctaIsEnabled = false,
                            hasError = true,
                            errorTitle = resources.completeAllInputsErrorTitle,
                            errorMessage = resources.completeAllInputsErrorMessage
                        )
                    }
                }
            }
            is Mutation.ClearHasFieldValidationError -> {
                getLoadedStateValue()?.let { loadedValue ->
                    _state.update {
                        loadedValue.copy(hasError = false)
                    }
                }
            }
        }
    }


    /**
     * Mutations applied to the state to represent data changes
     */
    sealed class Mutation {
        object ShowLoading : Mutation()
        object ShowErrorOnLoading : Mutation()
        data class ShowLoaded(val question: BtcQuestionDisplayModel) : Mutation()
        data class UpdateOptionSelection(val selectedIndex: Int) : Mutation()
        object ShowFieldValidationError : Mutation()
        object ClearHasFieldValidationError : Mutation()
    }

    sealed class State : TcLookingToSellState {
        object Loading : State(), TcLookingToSellState.Loading
        object Error : State(), TcLookingToSellState.Error
        data class Loaded(
            override val showSubtitle: Boolean = false,
            override val question: BtcQuestionDisplayModel,
            override val selectedOptionIndex: Int? = null,
            override val showOptionExplanations: Boolean = false,
            override val isLoading: Boolean = false,
            override val ctaIsEnabled: Boolean = true,
            override val hasError: Boolean = false,
            override val errorTitle: String = "",
            override val errorMessage: String = ""
        ) : State(), TcLookingToSellState.Loaded {
            /**
             * Maps the stored index to a request answer: for example, index 1 equals NO.index and
             * gives OptionAnswer.NO. A null index or any index outside 0..2 gives null.
             */
            val lookingToSellAnswer: KtcSubmitTourRequest.OptionAnswer?
                get() = when (selectedOptionIndex) {
                    LookingToSell.YES.index -> {
                        KtcSubmitTourRequest.OptionAnswer.YES
                    }
                    LookingToSell.NO.index -> {
                        KtcSubmitTourRequest.OptionAnswer.NO
                    }
                    LookingToSell.NOT_SURE.index -> {
                        KtcSubmitTourRequest.OptionAnswer.UNDECIDED
                    }
                    else -> null
                }
        }
    }

    /**
     * Enum representing user option selections
     */
    enum class LookingToSell(val index: Int) {
        YES(0),
        NO(1),
        NOT_SURE(2)
    }
}
