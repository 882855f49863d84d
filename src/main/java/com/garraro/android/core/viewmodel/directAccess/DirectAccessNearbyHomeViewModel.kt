/*
 * Decides whether to show a nearby Direct Access home and reports the user's choices about it. A
 * check first consults the feature flag, then runs the nearby-home lookup at most once at a time
 * and turns its outcome into a State. A found home becomes NearbyHome with a distance, while no
 * home, an error or a disabled feature becomes a settled NoNearbyHomes. Each user action resets
 * the state to settled and posts a dismissal event before any follow-up event.
 */
package com.garraro.android.core.viewmodel.directAccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.directAccess.DirectAccessNearbyHomeUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger

import javax.inject.Inject

private const val LOG_TAG = "DirectAccessNearbyHomeViewModel"

/**
 * View model that looks for a nearby Direct Access home and exposes it, with its distance
 * from the current location, as state, and the user's choices about it as events.
 */
class DirectAccessNearbyHomeViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val bouncer: Bouncer,
    private val nearbyHomeUseCase: DirectAccessNearbyHomeUseCase,
    private val redfinLocationManager: RedfinLocationManager
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts unsettled (false), so observers can tell that no check has finished yet.
     */
    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.NoNearbyHomes(false))
    val state: LiveState<State> = _state.asLiveState()

    private val _event: LiveEventProcessor<Event> = LiveEventProcessor()
    val event: LiveEvent<Event> = _event.asLiveEvent()

    /**
     * Set before subscribing and cleared only when the lookup terminates, so repeated calls during
     * a lookup are ignored.
     */
    private var checkingForNearbyHomes = false

    fun checkForNearbyDirectAccessHomes() {
        // With the feature off the lookup is skipped entirely, but the state is still settled so
        // observers stop waiting.
        if (bouncer.isOff(Feature.ANDROID_DIRECT_ACCESS_NEARBY)) {
            _state.postValue(State.NoNearbyHomes(true))
            return
        }

        if (checkingForNearbyHomes) {
            return
        }

        checkingForNearbyHomes = true

        nearbyHomeUseCase.getNearbyDirectAccessHome()
            .doOnComplete {
                _state.postValue(State.NoNearbyHomes(true))
            }
            .doAfterTerminate {
                // Clearing the flag here, after success, empty or error alike, is what allows a
                // later call to check again.
                checkingForNearbyHomes = false
            }
            .subscribeScoped(
                onError = {
                    Logger.exception(LOG_TAG, "Problem getting home", it)
                    _state.postValue(State.NoNearbyHomes(true))
                },
                onSuccess = { home ->
                    val distanceFromProperty = home.geoPoint?.let {
                        redfinLocationManager.distanceInMetersFromCurrentLocationTo(it)
                    }
                    _state.postValue(
                        State.NearbyHome(
                            home,
                            distanceFromProperty
                        )
                    )
                }
            )
    }

    fun onUnlockNearbyHome(home: GISHome) {
        // Calling onDismiss first means observers get DismissNearbyHome and a settled state before
        // the request event.
        onDismiss()
        _event.postEvent(Event.RequestAccessToHome(home))
    }

    fun onViewHomeDetails(home: GISHome) {
        onDismiss()
        _event.postEvent(Event.ViewHomeDetails(home))
    }

    fun onDismiss() {
        _state.postValue(State.NoNearbyHomes(true))
        _event.postEvent(Event.DismissNearbyHome)
    }

    /**
     * Reads the current state rather than waiting for a posted update; returns null for any
     * NoNearbyHomes state, e.g. after onDismiss.
     */
    fun obtainDistanceFromPropertyOrNull() : Float? {
        val state = _state.value
        return (state as? State.NearbyHome)?.distanceFrom
    }

    sealed class State {
        data class NearbyHome(
            val home: IHome,
            val distanceFrom: Float?
        ) : State()

        data class NoNearbyHomes(
            val isSettled: Boolean // Check finished or skipped, and no nearby home is shown
        ) : State()
    }

    sealed class Event {
        data class ViewHomeDetails(val home: GISHome) : Event()
        data class RequestAccessToHome(val home: GISHome) : Event()
        object DismissNearbyHome : Event()
    }

    class Factory(
        private val bouncer: Bouncer,
        private val nearbyHomeUseCase: DirectAccessNearbyHomeUseCase,
        private val redfinLocationManager: RedfinLocationManager,
        private val statsDUseCase: StatsDUseCase
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create ignores modelClass and always builds this view
         * model.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            return DirectAccessNearbyHomeViewModel(
                statsDUseCase,
                bouncer,
                nearbyHomeUseCase,
                redfinLocationManager
            ) as T
        }
    }

}
