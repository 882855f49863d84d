/*
 * Handles the purchase confirmation screen's buttons. Each handler asks a navigation use case for
 * a mutation and hands it to the shared navigation holder, which applies the move. The back path
 * first records a close-button event on the tracker. The impression call is forwarded to the
 * tracker so the view model can trigger it.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation

import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateForwardUseCase
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowScreenRoute
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationExecutor
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationTracker

import javax.inject.Inject

class PurchaseConfirmationExecutor @Inject constructor(
    private val tracker: ConfirmationTracker,
    private val navHolder: PurchaseFlowNavigationHolder,
    private val navigateForward: PurchaseFlowNavigateForwardUseCase,
    private val navigateBackward: PurchaseFlowNavigateBackwardUseCase,
) : ConfirmationExecutor() {

    override suspend fun onNextClicked() {
        // We're not currently tracking clicking the continue button.
        val navMutation = navigateForward(PurchaseFlowNavigateForwardUseCase.Intent.Confirmation)
        navHolder.update(navMutation)
    }

    override suspend fun onBackClicked() {
        // Tracked before the mutation is computed, so the event is sent even if navigation then
        // fails.
        tracker.onCloseButtonClicked()
        // Backward navigation is keyed by this screen's route, unlike forward navigation, which
        // passes a confirmation intent.
        val navMutation = navigateBackward(PurchaseFlowScreenRoute.Confirmation)
        navHolder.update(navMutation)
    }

    fun onScreenImpression() {
        tracker.onScreenImpression()
    }
}
