/*
 * Drives the do-not-service screen of the tour checkout flow. On creation it subscribes to the
 * cached user qualifications and logs an impression from their blocking info. Each UI event is
 * turned into a tracker call, followed by a one-shot effect that the screen collects from effect.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService

import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BtcfDoNotServiceViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val tracker: BtcfDoNotServiceTracker,
) : BaseViewModel(statsDUseCase),
    BtcfUiHandler<BtcfDoNotServiceContract.Event> {
    /**
     * With no replay or extra buffer, an effect emitted while nothing is collecting is dropped
     * rather than delivered later, and emit suspends until collectors receive it.
     */
    private val _effect = MutableSharedFlow<BtcfDoNotServiceContract.Effect>()
    val effect: SharedFlow<BtcfDoNotServiceContract.Effect> = _effect.asSharedFlow()

    init {
        // An impression is logged for every qualifications value this callback receives, not just
        // the first one.
        subscribeScoped(tourCheckoutCacheUseCase.getCurrentUserQualifications()) { qualifications ->
            tracker.trackContentAreaImpression(qualifications.tourBlockingInfo)
        }
    }

    override fun handleEvent(event: BtcfDoNotServiceContract.Event) {
        when (event) {
            BtcfDoNotServiceContract.Event.OnCloseClick -> {
                tracker.onCloseClick()
                emitEffect(BtcfDoNotServiceContract.Effect.CloseClick)
            }

            BtcfDoNotServiceContract.Event.OnSupportPhoneClick -> {
                tracker.onPhoneClick()
                emitEffect(BtcfDoNotServiceContract.Effect.SupportPhoneNumberClick)
            }
        }
    }

    /**
     * Launching in viewModelScope keeps handleEvent non-suspending, and a pending emit is
     * cancelled when the view model is cleared.
     */
    private fun emitEffect(effect: BtcfDoNotServiceContract.Effect) {
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }
}
