/*
 * Keeps the shared brokerage tour-checkout data's qualifications in step with the tour use case's
 * customer status, turns view callbacks into one-shot effects and picks the first checkout screen.
 * The init block writes into tourData before any screen asks resolveStartDestination, which
 * decides from that same tourData. Effects go out through emitEffect, so screens react to them
 * rather than to state.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutContract.Effect
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutContract.State
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutContract.ViewContract
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import javax.inject.Inject
import kotlinx.coroutines.launch

class BrokerageTourCheckoutViewModel @Inject constructor(
    private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
    private val tourUseCase: TourUseCase,
    internal val tourData: BrokerageTourCheckoutData
) : TcViewModel<State, Effect>(), ViewContract {

    init {
        // Copies the current status at once, so tourData holds a value before the coroutine below
        // first runs.
        tourData.qualifications = tourUseCase.customerStatus.value
        // The collector keeps writing every later status into tourData until viewModelScope is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            tourUseCase.customerStatus.collect {
                tourData.qualifications = it
            }
        }
    }

    override fun createInitialState(): State = State

    override fun onAttemptSignIn(email: String) {
        emitEffect { Effect.AttemptSignIn(email) }
    }

    override fun onNavigateToConfirmationFragment() {
        emitEffect { Effect.ShowActionBar(true) }
    }

    fun onLoginResult() {
        // The already-have-agent dialog is emitted only when the use case returns true; otherwise
        // a login result emits nothing.
        if (userHasPartnerAgentOrPendingAgentRequestUseCase.invoke()) {
            emitEffect { Effect.ShowAlreadyHaveAgentDialog }
        }
    }

    fun resolveStartDestination(): BtcRouteScreen {
        // Blocked customers start on DoNotService, all others on PickDateTime.
        return if (tourData.shouldBlockFromTouring()) {
            BtcRouteScreen.DoNotService
        } else {
            BtcRouteScreen.PickDateTime
        }
    }
}
