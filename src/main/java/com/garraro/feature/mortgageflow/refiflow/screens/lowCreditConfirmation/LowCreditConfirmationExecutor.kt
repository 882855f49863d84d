/*
 * Turns low credit confirmation screen events into tracking, navigation and state changes. onLoad
 * reads the current login and reduces a Load mutation into the state holder, moving it out of
 * Loading. Next and back clicks each log a tracker event first, then update the navigation holder,
 * either with an exit or with a mutation worked out for this route.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.feature.mortgageflow.EventEmitter
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.model.RefiFlowNavMutation
import com.garraro.feature.mortgageflow.data.model.RefiFlowScreenRoute
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationExecutor
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationTracker
import javax.inject.Inject

/**
 * Executor for [LowCreditConfirmationScreen]
 */
class LowCreditConfirmationExecutor @Inject constructor(
    private val tracker: ConfirmationTracker,
    private val navHolder: RefiFlowNavigationHolder,
    private val navigateBackward: RefiFlowNavigateBackwardUseCase,
    private val getCurrentLogin: GetCurrentLoginUseCase,
    private val eventEmitter: EventEmitter,
    private val stateHolder: LowCreditConfirmationStateHolder
) : ConfirmationExecutor() {

    /**
     * Loads the current user's first name into the state, or an empty name if there is none
     */
    fun onLoad() {
        val login = getCurrentLogin()
        // A missing login and a missing first name both become an empty string, so the state still
        // reaches Loaded with no login.
        stateHolder.reduce(LowCreditConfirmationStateHolder.Mutation.Load(login?.firstName.orEmpty()))
    }

    /**
     * Exits the flow
     */
    override suspend fun onNextClicked() {
        tracker.onMilestoneNoProductCloseButtonClicked()

        // Exits straight away instead of asking the backward use case, unlike onBackClicked.
        navHolder.update(RefiFlowNavMutation.ExitFlow)
    }

    /**
     * Navigates backward from the low credit confirmation screen
     */
    override suspend fun onBackClicked() {
        // Back logs the same close-button event as next, so tracking does not tell the two apart.
        tracker.onMilestoneNoProductCloseButtonClicked()
        val navMutation = navigateBackward(RefiFlowScreenRoute.LowCreditConfirmation)
        navHolder.update(navMutation)
    }

    fun onScreenImpression(contextId: String?) {
        tracker.onMilestoneNoProductScreenImpression(contextId = contextId)
    }

    /**
     * The number is not dialled here; it is emitted as a DialPhoneNumber event for whatever
     * collects the emitter.
     */
    suspend fun dialPhoneNumber(phoneNumber: String) {
        eventEmitter.emit(EventEmitter.Event.DialPhoneNumber(phoneNumber))
    }
}
