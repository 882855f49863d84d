/*
 * Drives the selling question screen of key listing tour checkout. It loads the question on
 * creation, and every state change goes through the state holder as a mutation, whose resulting
 * StateFlow is exposed to the UI. A failed load shows an error dialog, where retry reloads the
 * question and an outside tap emits a back navigation event. Option selection and the schedule
 * tour button act only in the loaded state: without a selection the button shows a field
 * validation error, and otherwise it emits the navigation event for leaving this screen. Option
 * and schedule clicks are also reported to the tracker.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.tourCheckout.base.arch.lookingToSell.TcLookingToSellUiHandler
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.toBtcQuestionDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase.GetLookingToSellQuestionUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder.Event.NavigateBack
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder.Event.NavigateFromLookingToSell
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellStateHolder.LookingToSell
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellStateHolder.Mutation.ClearHasFieldValidationError
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellStateHolder.Mutation.ShowErrorOnLoading
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellStateHolder.Mutation.ShowFieldValidationError
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellStateHolder.Mutation.ShowLoaded
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellStateHolder.Mutation.ShowLoading
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellStateHolder.Mutation.UpdateOptionSelection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class KtcLookingToSellViewModel @Inject constructor(
    private val stateHolder: KtcLookingToSellStateHolder,
    private val eventHolder: KtcEventHolder,
    private val getLookingToSellQuestionUseCase: GetLookingToSellQuestionUseCase,
    private val tracker: KtcLookingToSellTracker,
) : ViewModel(), TcLookingToSellUiHandler {

    val state: StateFlow<KtcLookingToSellStateHolder.State> by stateHolder::state

    /**
     * Null while the state is anything other than Loaded, which lets the click handlers ignore
     * input before the question arrives.
     */
    private val loadedStateValue: KtcLookingToSellStateHolder.State.Loaded?
        get() = state.value as? KtcLookingToSellStateHolder.State.Loaded

    init {
        getLookingToSellQuestion()
    }

    private fun reduce(mutation: KtcLookingToSellStateHolder.Mutation) = stateHolder.reduce(mutation)

    /**
     * Runs on the main dispatcher and reduces only the final outcome: success maps the data to a
     * display model, and any error shows the loading error.
     */
    private fun getLookingToSellQuestion() {
        viewModelScope.launch(Dispatchers.Main) {
            when (val response = getLookingToSellQuestionUseCase()) {
                is Response.Success -> reduce(ShowLoaded(question = response.data.toBtcQuestionDisplayModel()))
                is Response.Error -> reduce(ShowErrorOnLoading)
            }
        }
    }

    override fun onGetQuestionErrorDialogRetryClick() {
        // The fetch itself never reduces ShowLoading, so the state is switched back to loading
        // here before refetching.
        reduce(ShowLoading)
        getLookingToSellQuestion()
    }

    override fun onGetQuestionErrorDialogOutsideTap() {
        reduce(ShowLoading)
        // The back event is emitted from a coroutine, after the state has already been set to
        // loading.
        viewModelScope.launch(Dispatchers.Main) {
            eventHolder.emit(NavigateBack())
        }
    }

    override fun onOptionSelected(index: Int) {
        // Selections made before the question has loaded are dropped without updating state or
        // tracking.
        loadedStateValue ?: return
        reduce(UpdateOptionSelection(selectedIndex = index))
        // An index that matches none of the three options still updates the selection but sends no
        // click event.
        when (index) {
            LookingToSell.YES.index -> tracker.onOptionClick("yes_selling_button")
            LookingToSell.NO.index -> tracker.onOptionClick("no_selling_button")
            LookingToSell.NOT_SURE.index -> tracker.onOptionClick("not_sure_selling_button")
        }
    }

    override fun onScheduleTourClick() {
        loadedStateValue?.let { loadedState ->
            if (loadedState.selectedOptionIndex == null) {
                reduce(ShowFieldValidationError)
                tracker.onNextClick(false)
                return
            }
            // The emit is launched without waiting, so the success click is tracked without
            // depending on the navigation event completing.
            viewModelScope.launch(Dispatchers.Main) {
                eventHolder.emit(NavigateFromLookingToSell)
            }
            tracker.onNextClick(true)
        }
    }

    override fun onLoadedStateErrorDismiss() {
        // Clears only the field validation flag set by ShowFieldValidationError and leaves the
        // selection unchanged.
        reduce(ClearHasFieldValidationError)
    }
}
