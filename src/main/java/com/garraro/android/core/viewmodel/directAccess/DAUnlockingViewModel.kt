/*
 * Drives the unlock step of a Direct Access tour. requestUnlock first checks the background
 * location permission. It then starts the tour request, held to a minimum duration so the
 * unlocking animation can finish. It reports the outcome as one-off Events rather than as held
 * state. A failure is split into a network case and any other case. A success records that
 * tap-to-unlock was used before posting the welcome event.
 */
package com.garraro.android.core.viewmodel.directAccess

import com.garraro.android.core.domain.directAccess.DirectAccessUseCase
import com.garraro.android.core.model.InquiryData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessorVariant
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.rx.util.isNetworkError
import com.garraro.android.rx.util.minimumDuration
import com.garraro.android.rx.util.withTimingData
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DAUnlockingViewModel @Inject constructor(
        statsDUseCase: StatsDUseCase,
        private val directAccessUseCase: DirectAccessUseCase
) : BaseViewModel(statsDUseCase) {

    private val _event = LiveEventProcessorVariant<Event>()
    /**
     * Observers get only the read-only LiveEvent view; posting stays inside this class.
     */
    val event: LiveEvent<Event> = _event.asLiveEvent()

    /**
     * Without the permission, no request is made and a single event is posted at once.
     */
    fun requestUnlock(iHome: IHome, inquiryData: InquiryData) {
        // Don't even issue the unlock request if we lack the background location permission.
        if (!directAccessUseCase.hasBackgroundLocationPermissions()) {
            _event.postEvent(Event.MissingBackgroundPermission)
            return
        }

        // Force our minimum animation period of 6.5 seconds.
        val minTimeMs = UNLOCKING_ANIMATION_MIN_DURATION_MS
        val timeUnit = TimeUnit.MILLISECONDS
        // If the request finishes in 2000 ms, minimumDuration holds its result until 6500 ms. A
        // request taking 8000 ms is not delayed further.
        val unlockRequest = directAccessUseCase.startDirectAccessTour(iHome, inquiryData)
                .withTimingData()
                .minimumDuration(minTimeMs, timeUnit)

        // On success, the tap-to-unlock flag is stored before ShowWelcomeScreen is posted.
        subscribeScoped(unlockRequest,
                onError = {
                    // Network errors lead to the retry screen, anything else to the support screen.
                    if (it.isNetworkError()) {
                        _event.postEvent(Event.ShowRetryScreen)
                    } else {
                        _event.postEvent(Event.ShowSupportScreen)
                    }
                },
                onSuccess = {
                    directAccessUseCase.setHasUsedTapToUnlock()
                    _event.postEvent(Event.ShowWelcomeScreen)
                })
    }

    /**
     * Each outcome is an object because none carries data.
     */
    sealed class Event {
        object MissingBackgroundPermission : Event()
        object ShowWelcomeScreen : Event()
        object ShowRetryScreen : Event()
        object ShowSupportScreen : Event()
    }

    companion object {
        // The animation on the unlocking screen requires at least this many milliseconds.
        private const val UNLOCKING_ANIMATION_MIN_DURATION_MS = 6500L
    }
}
