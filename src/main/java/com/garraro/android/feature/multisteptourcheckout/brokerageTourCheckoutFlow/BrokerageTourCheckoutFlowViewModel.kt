/*
 * Turns checkout-flow UI events into one-shot effects for the screen to act on. handleEvent maps
 * each event it recognises to an effect, and emitEffect pushes that effect into a shared flow from
 * viewModelScope, which the UI collects through effect. The flow keeps no replay, so an effect
 * emitted while nothing is collecting is dropped rather than delivered later.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow

import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BrokerageTourCheckoutFlowViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
) : BaseViewModel(statsDUseCase), BtcfUiHandler<BrokerageTourCheckoutFlowContract.Event> {

    private val _effect = MutableSharedFlow<BrokerageTourCheckoutFlowContract.Effect>()
    val effect: SharedFlow<BrokerageTourCheckoutFlowContract.Effect> = _effect.asSharedFlow()

    /**
     * Only sign-in and confirmation navigation produce effects; every other event falls through to
     * Unit and is ignored.
     */
    override fun handleEvent(event: BrokerageTourCheckoutFlowContract.Event) = when (event) {
        BrokerageTourCheckoutFlowContract.Event.OnAttemptSignIn -> emitEffect(BrokerageTourCheckoutFlowContract.Effect.AttemptSignIn)
        // Reaching the confirmation step asks the host to show its action bar.
        BrokerageTourCheckoutFlowContract.Event.OnNavigateToConfirmationFragment -> emitEffect(BrokerageTourCheckoutFlowContract.Effect.ShowActionBar(true))
        else -> Unit
    }

    private fun emitEffect(effect: BrokerageTourCheckoutFlowContract.Effect) {
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }
}
