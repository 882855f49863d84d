package com.garraro.android.viewmodel.directAccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.domain.directAccess.DirectAccessUseCase
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.domain.model.home.DirectAccessInfo
import com.garraro.android.logging.Logger
import com.garraro.android.core.model.InquiryData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.rx.util.minimumDuration
import com.garraro.android.rx.util.withTimingData
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.IOException
import java.util.concurrent.TimeUnit

// Minimum time the "loading" state is shown while the unlock request runs
private const val UNLOCKING_ANIMATION_MIN_DURATION = 6500L

private const val LOG_TAG = "TapToUnlockViewModel"

class TapToUnlockViewModel(
    private val directAccessUseCase: DirectAccessUseCase,
    private val locationManager: RedfinLocationManager,
    private val home: IHome,
    val directAccessInfo: DirectAccessInfo,
    private val inquiryData: InquiryData,
) : BaseViewModel() {

    /**
     * Stays Inactive until requestUnlock is first called.
     */
    private val _state = LiveStateProcessor<State>(State.Inactive)

    val state: LiveState<State> = _state.asLiveState()

    fun requestUnlock() {
        // Without background location permission no request is sent; the screen goes straight to
        // Failure with UnknownFailure, and the case is logged as an exception.
        if (!locationManager.hasBackgroundPermissions()) {
            _state.postValue(State.Failure(FailureReason.UnknownFailure))
            Logger.exception(
                LOG_TAG,
                "Trying to start a direct access tour without location permissions!",
                IllegalStateException("Can't start tour without location permission! https://xkcd.com/2200/")
            )
            return
        }
        // Loading is posted before the request is built, so it is always followed by exactly one
        // Success or Failure from this call.
        _state.postValue(State.Loading)
        val startTourObservable = directAccessUseCase.startDirectAccessTour(home, inquiryData)
        // withTimingData wraps only the tour request, and minimumDuration wraps the already timed
        // result, so the duration read in onSuccess comes from the inner timing step.
        val timedObservable = startTourObservable.withTimingData()
        // Holds the loading state for at least UNLOCKING_ANIMATION_MIN_DURATION (6500 ms) while
        // the unlock request runs.
        val minDelayObservable = timedObservable.minimumDuration(
            UNLOCKING_ANIMATION_MIN_DURATION,
            TimeUnit.MILLISECONDS
        )
        // The tour is marked as used only after Success is posted, and never on failure.
        addDisposable(
            minDelayObservable.subscribeBy(
                onError = {
                    Logger.exception(LOG_TAG, "Error starting direct access tour", it)
                    val reason = when (it) {
                        // We only care about connectivity errors and general failures.
                        is IOException -> FailureReason.ConnectionError
                        else -> FailureReason.UnknownFailure
                    }
                    _state.postValue(State.Failure(reason))
                },
                onSuccess = {
                    _state.postValue(State.Success(unlockDurationMillis = it.second.durationMillis))
                    directAccessUseCase.setHasUsedTapToUnlock()
                }
            )
        )
    }

    sealed class State {
        /**
         * When the page is first launched before the button is pressed.
         */
        object Inactive : State()

        /**
         * When the tap to unlock button is pressed and is waiting for the smart lock to respond.
         */
        object Loading : State()

        /**
         * When the lock responds to the unlock request and unlocks the door to the home.
         */
        class Success(val unlockDurationMillis: Long) : State()

        /**
         * When the lock doesn't respond or something else fails and we didn't unlock the door.
         */
        class Failure(val failureReason: FailureReason) : State()
    }

    /**
     * The state in which the tap to unlock screen can fail.
     *
     * We make a distinction between [ConnectionError] and [UnknownFailure] for more granular logging
     * when an request fails.
     *
     * Tip: if you aren't sure which one to use, you're probably gonna want to pick [UnknownFailure]
     */
    enum class FailureReason(val riftName: String) {
        /**
         * The user's connection failed.
         */
        ConnectionError("user_connection"),

        /**
         * The api request to unlock the home failed for some unknown reason.
         */
        UnknownFailure("request_error")
    }

    /**
     * Need to use a factory so we can pass in [home] and [directAccessInfo].
     */
    class Factory(
        private val directAccessUseCase: DirectAccessUseCase,
        private val locationManager: RedfinLocationManager,
        private val home: IHome,
        private val directAccessInfo: DirectAccessInfo,
        private val inquiryData: InquiryData,
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is ignored; create always returns a TapToUnlockViewModel, so the cast holds
         * only when that type is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TapToUnlockViewModel(
                directAccessUseCase,
                locationManager,
                home,
                directAccessInfo,
                inquiryData,
            ) as T
        }
    }
}
