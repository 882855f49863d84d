/*
 * Drives the refinance credit-profile screen by turning intents into tracker calls, screen-state
 * reductions and navigation updates. Load fills the screen from resources and flow progress, then
 * mirrors the shared refinance flow state's selection into the screen state. A selected option is
 * written only to the flow state, and the screen follows through that mirroring. Next navigates
 * forward only once a selection exists; otherwise it opens the error dialog.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase
import com.garraro.feature.mortgageflow.data.model.RefiFlowScreenRoute
import com.garraro.feature.mortgageflow.refiflow.RefiFlowMutation
import com.garraro.feature.mortgageflow.refiflow.RefiFlowState
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileExecutor
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder.Mutation

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class RefiYourCreditProfileExecutor @Inject constructor(
    private val stateHolder: YourCreditProfileStateHolder,
    private val flowStateHolder: RefiFlowStateHolder,
    private val resources: RefiYourCreditProfileScreenResources,
    private val tracker: RefiYourCreditProfileTracker,
    private val getRefiScreenProgress: GetRefiFlowScreenProgressUseCase,
    private val navHolder: RefiFlowNavigationHolder,
    private val refiFlowNavigateForwardUseCase: RefiFlowNavigateForwardUseCase,
    private val refiFlowNavigateBackwardUseCase: RefiFlowNavigateBackwardUseCase,
    private val bouncer: Bouncer
) : YourCreditProfileExecutor() {

    /**
     * Public and mutable, starting at -1; whatever it holds when Next is clicked is sent with the
     * forward navigation intent.
     */
    var propertyValue: Long = -1L

    override suspend fun execute(intent: Intent) {
        when (intent) {
            is Intent.Load -> load()
            is Intent.SelectOption -> onSelectOption(intent.index)
            is Intent.DismissErrorDialog ->
                stateHolder.reduce(Mutation.ChangeErrorDialogVisibility(show = false))

            Intent.OnNextClicked -> handleOnNextClicked()
            Intent.OnBackClicked -> handleOnBackClicked()
        }
    }

    /**
     * The screen's selected option changes only when load's collection picks up the new flow
     * state, so nothing shows as selected until Load has run.
     */
    private fun onSelectOption(index: Int) {
        tracker.onOptionSelected(index)
        flowStateHolder.reduce(RefiFlowMutation.YourCreditProfileSelection(index))
    }

    private suspend fun load() {
        tracker.onScreenImpression()
        stateHolder.reduce(
            Mutation.InitializeScreen(
                title = resources.title,
                subtitle = resources.subtitle,
                optionList = createOptionList(),
                errorTitle = resources.errorTitle,
                progress = getRefiScreenProgress(RefiFlowScreenRoute.YourCreditProfile),
            )
        )

        // Keeps load suspended for as long as the flow keeps emitting; collectLatest would cancel
        // an unfinished handler when a newer state arrives.
        flowStateHolder.state.collectLatest(::updateScreenStateWithFlowStateValues)
    }

    private fun updateScreenStateWithFlowStateValues(flowState: RefiFlowState) {
        // A null selection gives no selected option and a disabled button; a selection of 2 gives
        // selectedIndex 2 and an enabled button.
        flowState.yourCreditProfileSelection.let { creditScore ->
            stateHolder.reduce(
                Mutation.UpdateSelectedOption(
                    selectedIndex = creditScore,
                    isButtonEnabled = creditScore != null,
                )
            )
        }
    }

    /**
     * The stored selection is a position in this list, so the same index names a different label
     * depending on the feature check: five options when on, four legacy ones when off.
     */
    private fun createOptionList(): List<String> =
        if (bouncer.isOn(Feature.ANDROID_UPDATE_NATIVE_FLOW_FROM_MAPI_TO_SUBMISSION_ENGINE_Q4_25)) {
            listOf(
                resources.option1,
                resources.option2,
                resources.option3,
                resources.option4,
                resources.option5,
            )
        } else {
            listOf(
                resources.option1Legacy,
                resources.option2Legacy,
                resources.option3Legacy,
                resources.option4Legacy,
            )
        }

    private suspend fun handleOnNextClicked() {
        tracker.onNextClicked()
        // Reads the screen state, which mirrors the flow selection only after load's collection
        // has run.
        if (stateHolder.state.value.selectedIndex != null) {
            navHolder.update(
                refiFlowNavigateForwardUseCase(
                    RefiFlowNavigateForwardUseCase.Intent.YourCreditProfile(propertyValue)
                )
            )
        } else {
            stateHolder.reduce(Mutation.ChangeErrorDialogVisibility(show = true))
        }
    }

    private suspend fun handleOnBackClicked() {
        tracker.onBackClicked()
        // Gives the backward use case this screen's route and passes its result to the navigation
        // holder, as forward navigation does.
        navHolder.update(refiFlowNavigateBackwardUseCase(RefiFlowScreenRoute.YourCreditProfile))
    }
}
