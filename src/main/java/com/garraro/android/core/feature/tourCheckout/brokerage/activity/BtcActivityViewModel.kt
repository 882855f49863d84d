/*
 * Backs a checkout activity by keeping the shared flow data's qualifications in step with the tour
 * use case's customer status, turning UI callbacks into one-shot effects and choosing the first
 * screen. The current status is copied before collection starts, so flowData holds a value before
 * the first collected update.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.activity

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcFlowData
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import javax.inject.Inject
import kotlinx.coroutines.launch

class BtcActivityViewModel @Inject constructor(
    private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
    private val tourUseCase: TourUseCase,
    internal val flowData: BtcFlowData,
    private val tracker: BtcActivityTracker
) : TcViewModel<BtcActivityModel.State, BtcActivityModel.Effect>(), BtcActivityModel.UiHandler {

    init {
        flowData.qualifications = tourUseCase.customerStatus.value
        // The collector runs in viewModelScope, so it keeps overwriting qualifications until the
        // view model is cleared.
        viewModelScope.launch {
            tourUseCase.customerStatus.collect {
                flowData.qualifications = it
            }
        }
    }

    /**
     * State is a single object, so every initial state is the same instance.
     */
    override fun createInitialState(): BtcActivityModel.State = BtcActivityModel.State

    override fun onAttemptSignIn(email: String?) {
        emitEffect {
            BtcActivityModel.Effect.AttemptSignIn(email)
        }
    }

    override fun onNavigateToConfirmationFragment() {

    }

    fun onLoginResult() {
        // Comparing with true treats both false and null as "no agent", and neither emits the
        // dialog.
        if (userHasPartnerAgentOrPendingAgentRequestUseCase.invoke() == true) {
            emitEffect { BtcActivityModel.Effect.ShowAlreadyHaveAgentDialog }
        }
    }

    fun resolveStartDestination(): BtcRouteScreen {
        // The block check runs before any other screen is picked; if it fails, the flow starts at
        // date and time selection.
        if (flowData.shouldBlockFromTouring()) {
            return BtcRouteScreen.DoNotService
        }

        return BtcRouteScreen.PickDateTime
    }

    fun onTourLoadErrorImpression(reason: String) {
        tracker.trackTourLoadErrorImpression(reason)
    }
}
