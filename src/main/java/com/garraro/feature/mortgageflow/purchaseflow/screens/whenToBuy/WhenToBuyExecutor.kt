/*
 * Turns when-to-buy screen intents into screen-state mutations, analytics events and navigation.
 * Load fills in the text and progress once, then collects the shared purchase flow state so the
 * selected option and button follow the flow-wide selection. Selecting an option writes only to
 * the flow state, and that collection carries it back to the screen. Next moves forward only when
 * a selection exists and otherwise shows the error dialog; Back always moves backward.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.GetPurchaseFlowScreenProgressUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateForwardUseCase
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowScreenRoute
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowMutation
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowState
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowStateHolder
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder
import com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy.WhenToBuyStateHolder.Mutation
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class WhenToBuyExecutor
@Inject
constructor(
    private val stateHolder: WhenToBuyStateHolder,
    private val flowStateHolder: PurchaseFlowStateHolder,
    private val resources: WhenToBuyScreenResources,
    private val tracker: WhenToBuyTracker,
    private val getRmaScreenProgress: GetPurchaseFlowScreenProgressUseCase,
    private val navHolder: PurchaseFlowNavigationHolder,
    private val purchaseFlowNavigateForwardUseCase: PurchaseFlowNavigateForwardUseCase,
    private val purchaseFlowNavigateBackwardUseCase: PurchaseFlowNavigateBackwardUseCase,
    private val bouncer: Bouncer,
) {
    sealed class Intent {
        data object Load : Intent()

        data class SelectOption(
            val index: Int,
        ) : Intent()

        data object DismissErrorDialog : Intent()

        data object OnNextClicked : Intent()

        data object OnBackClicked : Intent()

        data object OnInfoIconClicked : Intent()

        data object OnAfbaDialogDismissed : Intent()
    }

    // Load suspends while it collects flow state, so execute(Load) returns only when that
    // collection ends and needs its own coroutine.
    suspend fun execute(intent: Intent) {
        when (intent) {
            is Intent.Load -> load()
            is Intent.SelectOption -> onSelectOption(intent.index)
            is Intent.DismissErrorDialog ->
                stateHolder.reduce(
                    Mutation.ChangeErrorDialogVisibility(
                        show = false,
                    ),
                )

            is Intent.OnNextClicked -> handleOnNextClicked()
            is Intent.OnInfoIconClicked -> {
                // The dialog is shown before the disclaimer click is tracked.
                stateHolder.reduce(
                    Mutation.ChangeAfbaDialogVisibility(
                        show = true,
                    ),
                )
                tracker.onShowDisclaimerClicked()
            }

            is Intent.OnBackClicked -> handleOnBackClicked()
            is Intent.OnAfbaDialogDismissed ->
                stateHolder.reduce(
                    Mutation.ChangeAfbaDialogVisibility(
                        show = false,
                    ),
                )
        }
    }

    // The screen state is not changed here. The new index reaches it only through the collection
    // started in load, so without Load the selection never shows on screen.
    private fun onSelectOption(index: Int) {
        tracker.onOptionSelected(index)
        flowStateHolder.reduce(PurchaseFlowMutation.WhenToBuySelection(index))
    }

    // The impression is tracked first, then resources and progress are set once, and then
    // collection begins.
    private suspend fun load() {
        tracker.onScreenImpression()
        stateHolder.reduce(
            Mutation.UpdateResources(
                title = resources.title,
                subtitle = resources.subtitle,
                optionList = createOptionList(),
                errorTitle = resources.errorTitle,
                progress = getRmaScreenProgress(route = PurchaseFlowScreenRoute.WhenToBuy),
            ),
        )

        // collectLatest cancels a pending block when a newer value arrives. The block here does
        // not suspend, so each value is applied in turn.
        flowStateHolder.state.collectLatest { state ->
            updateScreenStateWithFlowStateValues(flowState = state)
        }
    }

    private fun updateScreenStateWithFlowStateValues(
        flowState: PurchaseFlowState,
    ) {
        val selection = flowState.whenToBuySelection
        // A null selection disables the button. A selection of 2 gives selectedIndex 2 with the
        // button enabled.
        stateHolder.reduce(
            Mutation.UpdateSelectedOption(
                selectedIndex = selection,
                isButtonEnabled = selection != null,
            ),
        )
    }

    // The feature flag only swaps the fourth entry between option4 and option4Legacy. The list
    // always has five entries in the same order, so indexes mean the same thing either way.
    private fun createOptionList(): List<String> {
        val isFeatureOn =
            bouncer.isOn(
                feature = Feature.ANDROID_UPDATE_NATIVE_FLOW_FROM_MAPI_TO_SUBMISSION_ENGINE_Q4_25,
            )

        return if (isFeatureOn) {
            listOf(
                resources.option1,
                resources.option2,
                resources.option3,
                resources.option4,
                resources.option5,
            )
        } else {
            listOf(
                resources.option1,
                resources.option2,
                resources.option3,
                resources.option4Legacy,
                resources.option5,
            )
        }
    }

    private suspend fun handleOnNextClicked() {
        tracker.onNextClicked()

        // The check reads the screen state's selectedIndex, which mirrors the flow selection only
        // after load's collection has applied it.
        if (stateHolder.state.value.selectedIndex != null) {
            // The use case returns a navigation mutation, and applying it to navHolder is what
            // performs the move.
            val navMutation = purchaseFlowNavigateForwardUseCase(intent = PurchaseFlowNavigateForwardUseCase.Intent.WhenToBuy)
            navHolder.update(mutation = navMutation)
        } else {
            stateHolder.reduce(Mutation.ChangeErrorDialogVisibility(show = true))
        }
    }

    private suspend fun handleOnBackClicked() {
        tracker.onBackClicked()
        // Backward navigation does not depend on any selection. The use case works from this
        // screen's route.
        val navMutation = purchaseFlowNavigateBackwardUseCase(currentRoute = PurchaseFlowScreenRoute.WhenToBuy)
        navHolder.update(mutation = navMutation)
    }
}
