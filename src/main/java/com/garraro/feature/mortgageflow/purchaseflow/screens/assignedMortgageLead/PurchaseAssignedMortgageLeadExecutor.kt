/*
 * Handles the assigned-mortgage-lead screen's intents: execute dispatches each Intent to a handler
 * that updates state, navigates, tracks or logs. Load builds the banker card from the repository's
 * last submitted application response and reduces it into the state holder. The tap intents only
 * record analytics, because the external apps are launched by the card UI.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead

import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.logging.Logger
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.model.MortgageBankerCardData
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowScreenRoute
import com.garraro.feature.mortgageflow.data.repo.PurchaseFlowRepository
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder

import javax.inject.Inject

class PurchaseAssignedMortgageLeadExecutor @Inject constructor(
    private val stateHolder: PurchaseAssignedMortgageLeadStateHolder,
    private val repo: PurchaseFlowRepository,
    private val purchaseFlowNavigateBackward: PurchaseFlowNavigateBackwardUseCase,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val navHolder: PurchaseFlowNavigationHolder,
    private val tracker: PurchaseAssignedMortgageLeadTracker,
) {
    /**
     * Lists every event the screen can send; OnMissingActivity carries the exception from a failed
     * app launch.
     */
    sealed interface Intent {
        data object Load : Intent
        data object OnCloseClick : Intent
        data object OnPhoneClick : Intent
        data object OnEmailClick : Intent
        data object OnMessageClick : Intent
        data class OnMissingActivity(val exception: Exception) : Intent
    }

    /**
     * The when is exhaustive over the sealed interface, so adding an Intent subtype forces a new
     * branch here.
     */
    suspend fun execute(intent: Intent) = when (intent) {
        is Intent.Load -> load()
        is Intent.OnCloseClick -> onCloseClick()
        is Intent.OnPhoneClick -> onPhoneClick()
        is Intent.OnEmailClick -> onEmailClick()
        is Intent.OnMessageClick -> onMessageClick()
        is Intent.OnMissingActivity -> onMissingActivity(intent)
    }

    /**
     * Impression tracking runs after the reduce, so it is sent once the loaded data has reached
     * the state holder.
     */
    private fun load() {
        stateHolder.reduce(
            PurchaseAssignedMortgageLeadStateHolder.Mutation.Load(
                MortgageBankerCardData(
                    repo.getLastSubmittedApplicationResponse(),
                    redfinUrlUseCase,
                ),
            ),
        )
        tracker.onImpression()
    }

    /**
     * Tracks first, then asks the navigate-backward use case where to go from AssignedMortgageLead
     * and publishes that result to the navigation holder.
     */
    private suspend fun onCloseClick() {
        tracker.onCloseClick()
        navHolder.update(purchaseFlowNavigateBackward.invoke(PurchaseFlowScreenRoute.AssignedMortgageLead))
    }

    private fun onPhoneClick() {
        tracker.onPhoneClick()
    }

    private fun onEmailClick() {
        tracker.onEmailClick()
    }

    private fun onMessageClick() {
        tracker.onMessageClick()
    }

    private fun onMissingActivity(intent: Intent.OnMissingActivity) {
        Logger.exception(intent.exception)
    }
}
