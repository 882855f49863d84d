/*
 * Keeps the state of a two-option commitment question in a MutableStateFlow and exposes it
 * read-only through state. Callers pass Mutation values to reduce, which replaces the state with
 * an updated copy through update. The option texts come from BtcResources at construction, and the
 * AreYouCommittedAnswer indices fix their order. hasSignedAnswer turns the selected index into the
 * answer type of KtcSubmitTourRequest.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted

import com.garraro.android.core.feature.tourCheckout.base.arch.areYouCommitted.TcAreYouCommittedState
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcSubmitTourRequest

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class KtcAreYouCommittedStateHolder @Inject constructor(private val resources: BtcResources) {

	/**
	 * Each index is both the option's position in options and the value stored in
	 * selectedOptionIndex.
	 */
	enum class AreYouCommittedAnswer(val index: Int) {
		YES(0),
		NO(1),
	}

	data class State(
		override val options: List<String> = emptyList(),
		override val selectedOptionIndex: Int? = null,
		override val ctaIsEnabled: Boolean = true,
		override val isLoading: Boolean = false,
		override val showAgreementDialog: Boolean = false,
		override val hasError: Boolean = false,
		override val errorTitle: String = "",
		override val errorMessage: String = "",
		val ctaText: String = "",
	) : TcAreYouCommittedState {

		/**
		 * Null until an option is chosen, and for any index other than 0 or 1; for example, index
		 * 1 gives OptionAnswer.NO.
		 */
		val hasSignedAnswer: KtcSubmitTourRequest.OptionAnswer? get() {
			return when (selectedOptionIndex) {
				AreYouCommittedAnswer.YES.index -> KtcSubmitTourRequest.OptionAnswer.YES
				AreYouCommittedAnswer.NO.index -> KtcSubmitTourRequest.OptionAnswer.NO
				else -> null
			}
		}
	}

	sealed class Mutation {
		data class OnScreenLoad(val ctaText: String) : Mutation()
		data class ShowAgreementDialog(val isShow: Boolean) : Mutation()
		data class SelectOption(val index: Int) : Mutation()
		object DisplayNoSelectionError : Mutation()
		object DismissError : Mutation()
	}

	private val _state = MutableStateFlow(
		State(
			options = List(2) {
				when (it) {
					AreYouCommittedAnswer.YES.index -> resources.areYouCommittedOptionYes
					AreYouCommittedAnswer.NO.index -> resources.areYouCommittedOptionNo
					else -> ""
				}
			},
		)
	)

	val state: StateFlow<State> = _state

	fun reduce(mutation: Mutation) {
		// Only SelectOption sets ctaIsEnabled back to true after DisplayNoSelectionError disables
		// it; DismissError clears the error fields but leaves ctaIsEnabled false.
		when (mutation) {
			is Mutation.DismissError ->
				_state.update { currentState ->
					currentState.copy(
						hasError = false,
						errorTitle = "",
						errorMessage = "",
					)
				}
			is Mutation.DisplayNoSelectionError ->
				_state.update { currentState ->
					currentState.copy(
						ctaIsEnabled = false,
						hasError = true,
						errorTitle = resources.completeAllInputsErrorTitle,
						errorMessage = resources.completeAllInputsErrorMessage,
					)
				}
			is Mutation.OnScreenLoad ->
				_state.update { currentState ->
					currentState.copy(ctaText = mutation.ctaText)
				}
			is Mutation.SelectOption ->
				_state.update { currentState ->
					currentState.copy(
						selectedOptionIndex = mutation.index,
						ctaIsEnabled = true,
					)
				}
			is Mutation.ShowAgreementDialog ->
				_state.update { currentState ->
					currentState.copy(showAgreementDialog = mutation.isShow)
				}
		}
	}
}
