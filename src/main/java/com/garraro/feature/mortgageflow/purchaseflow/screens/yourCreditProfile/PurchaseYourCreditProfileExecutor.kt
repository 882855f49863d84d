/*
 * Runs the purchase-flow version of the credit profile screen by turning each screen intent into
 * state changes or navigation. Loading fills the screen holder with text, options and progress,
 * then keeps copying the selection from the shared purchase flow state into the screen state.
 * Choosing an option writes only to the flow state, so the screen shows it only while that copying
 * is running. Next and back each get a navigation mutation from a use case and pass it to the
 * navigation holder.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile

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
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileExecutor
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder.Mutation.ChangeErrorDialogVisibility
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder.Mutation.InitializeScreen
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder.Mutation.UpdateSelectedOption
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class PurchaseYourCreditProfileExecutor
@Inject
constructor(
    private val stateHolder: YourCreditProfileStateHolder,
    private val flowStateHolder: PurchaseFlowStateHolder,
    private val resources: PurchaseYourCreditProfileScreenResources,
    private val tracker: PurchaseYourCreditProfileTracker,
    private val getRmaScreenProgress: GetPurchaseFlowScreenProgressUseCase,
    private val navHolder: PurchaseFlowNavigationHolder,
    private val purchaseFlowNavigateForwardUseCase: PurchaseFlowNavigateForwardUseCase,
    private val purchaseFlowNavigateBackwardUseCase: PurchaseFlowNavigateBackwardUseCase,
    private val bouncer: Bouncer
) : YourCreditProfileExecutor() {

    override suspend fun execute(intent: Intent) {
        when (intent) {
            is Intent.Load -> load()
            is Intent.SelectOption -> onSelectOption(intent.index)
            is Intent.DismissErrorDialog -> stateHolder.reduce(ChangeErrorDialogVisibility(false))
            Intent.OnNextClicked -> handleOnNextClicked()
            Intent.OnBackClicked -> handleOnBackClicked()
        }
    }

    // The index goes to the shared flow state, not the screen holder. The screen's selected index
    // and button state change only when the collector started in load sees the new flow state.
    private fun onSelectOption(index: Int) {
        tracker.onOptionSelected(index)
        flowStateHolder.reduce(PurchaseFlowMutation.YourCreditProfileSelection(index))
    }

    private suspend fun load() {
        tracker.onScreenImpression()
        stateHolder.reduce(
            InitializeScreen(
                title = resources.title,
                subtitle = resources.subtitle,
                optionList = createOptionList(),
                errorTitle = resources.errorTitle,
                progress = getRmaScreenProgress(PurchaseFlowScreenRoute.YourCreditProfile)
            )
        )

        // This call suspends for as long as the flow keeps emitting, so load does not return after
        // setting up the screen. Each new flow state cancels any unfinished update for the
        // previous one.
        flowStateHolder.state.collectLatest { updateScreenStateWithFlowStateValues(it) }
    }

    private fun updateScreenStateWithFlowStateValues(flowState: PurchaseFlowState) {
        // A null selection means nothing has been chosen yet, which disables the button. Any
        // index, including 0, enables it.
        val mappedIndex = flowState.yourCreditProfileSelection
        stateHolder.reduce(
            UpdateSelectedOption(
                selectedIndex = mappedIndex,
                isButtonEnabled = mappedIndex != null
            )
        )
    }

    private fun createOptionList(): List<String> {
        // The flag decides between five options and four legacy ones. A stored index is a position
        // in whichever list is shown, so index 4 exists only in the five-option list.
        return if (bouncer.isOn(Feature.ANDROID_UPDATE_NATIVE_FLOW_FROM_MAPI_TO_SUBMISSION_ENGINE_Q4_25)) {
            listOf(
                resources.option1,
                resources.option2,
                resources.option3,
                resources.option4,
                resources.option5
            )
        } else {
            listOf(
                resources.option1Legacy,
                resources.option2Legacy,
                resources.option3Legacy,
                resources.option4Legacy
            )
        }
    }

    private suspend fun handleOnNextClicked() {
        tracker.onNextClicked()
        // The check uses the screen state, which gets its selection from the flow state through
        // the load collector. With no selection, the error dialog opens and no navigation happens.
        if (stateHolder.state.value.selectedIndex != null) {
            val navMutation =
                purchaseFlowNavigateForwardUseCase(
                    PurchaseFlowNavigateForwardUseCase.Intent.YourCreditProfile
                )
            navHolder.update(navMutation)
        } else {
            stateHolder.reduce(ChangeErrorDialogVisibility(true))
        }
    }

    // Going back needs no selection and always asks the use case for a mutation from this route.
    private suspend fun handleOnBackClicked() {
        tracker.onBackClicked()
        val navMutation =
            purchaseFlowNavigateBackwardUseCase(PurchaseFlowScreenRoute.YourCreditProfile)
        navHolder.update(navMutation)
    }
}
