/*
 * Drives the tap-to-unlock flow. requestUnlock checks background location permission, then starts
 * a direct-access tour and turns the outcome into one-shot screen events. Network errors lead to
 * the retry screen and any other error to the support screen. Success records tap-to-unlock use
 * before the welcome screen is shown.
 */
package com.garraro.android.viewmodel.directAccess

import com.garraro.android.domain.DirectAccessUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.InquiryData
import com.garraro.android.model.homes.IHome
import com.garraro.android.rx.util.isNetworkError
import com.garraro.android.rx.util.minimumDuration
import com.garraro.android.rx.util.withTimingData
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessorVariant
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DAUnlockingViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val directAccessUseCase: DirectAccessUseCase
) : BaseViewModel(statsDUseCase) {

    sealed class Event {
        object ShowRetryScreen : Event()
        object ShowWelcomeScreen : Event()
        object ShowSupportScreen : Event()
        object MissingBackgroundPermission : Event()
    }

    private val _event = LiveEventProcessorVariant<Event>()
    val event: LiveEvent<Event> = _event.asLiveEvent()

    fun requestUnlock(iHome: IHome, inquiryData: InquiryData) {

        // Without background location permission, no tour request is made. The view is told about
        // the missing permission and the call ends here.
        if (!directAccessUseCase.hasBackgroundLocationPermissions()) {
            _event.postEvent(Event.MissingBackgroundPermission)
            return
        }

        // The unlocking animation runs for a while, so make sure the request doesn't finish too quickly.
        subscribeScoped(
            directAccessUseCase.startDirectAccessTour(iHome, inquiryData)
                .withTimingData()
                .minimumDuration(UNLOCKING_ANIMATION_MIN_DURATION_MS, TimeUnit.MILLISECONDS),
            onError = {
                if (it.isNetworkError()) {
                    // isNetworkError is the only check that separates the retry screen from the
                    // support screen.
                    _event.postEvent(Event.ShowRetryScreen)
                } else {
                    _event.postEvent(Event.ShowSupportScreen)
                }
            },
            onSuccess = {
                directAccessUseCase.setHasUsedTapToUnlock()
                _event.postEvent(Event.ShowWelcomeScreen)
            }
        )
    }

    /**
     * The tour request is held open for at least 6500 ms, so the unlocking animation plays out
     * before any result event is posted.
     */
    companion object {
        // milliseconds
        private const val UNLOCKING_ANIMATION_MIN_DURATION_MS: Long = 6500
    }
}
