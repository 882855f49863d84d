/*
 * Decides whether a dynamic alert carried in the mobile config should be offered to the UI, and
 * publishes that decision as a State. init subscribes to config changes, and each new alert is
 * checked against the last displayed id, count and timestamp stored in the repository. After
 * showing an alert, the UI calls setDisplayedDynamicAlert, which clears the state and records the
 * display, so the same alert can be repeated only once more, at least a day later.
 */
package com.garraro.android.core.domain

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.repo.DynamicAlertRepository
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.DynamicAlertData
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Clock
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Limits how often one alert id is shown: the first display sets the count to 1, and a second
 * display is allowed only while the count is below this value.
 */
private const val NUM_TIMES_TO_DISPLAY_ALERT = 2

/** Manages which dynamic alert should be displayed to the user, if any. */
@Singleton
class DynamicAlertManager @Inject constructor(
    private val dynamicAlertRepository: DynamicAlertRepository,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val clock: Clock
) {

    /**
     * This flag is read only when new alert data arrives, so setting it does not withdraw an
     * AlertAvailable that has already been posted.
     */
    var disableAllDynamicAlerts: Boolean = false
    private val _dynamicAlertState = LiveStateProcessor<State>(State.NoAlertAvailable)
    val dynamicAlertState: LiveState<State> = _dynamicAlertState.asLiveState()

    /**
     * Starts monitoring for mobile config changes which will declare if a new dynamic alert should
     * be displayed.
     */
    fun init() {
        // The subscription is never disposed, so it lives as long as this singleton; an error is
        // only logged, and after it RxJava delivers no more configs.
        mobileConfigUseCase.listenForMobileConfigChanges()
            .filter {
                // skip configs without a basic mobile config
                it.basicMobileConfig != null
            }
            .map { mobileConfig ->
                Option.fromNullable(mobileConfig.basicMobileConfig?.getDynamicAlertData())
            }
            .subscribeBy(
                onNext = {
                    when (it) {
                        is None -> {
                            // A config that has no alert data clears any pending alert.
                            _dynamicAlertState.postValue(State.NoAlertAvailable)
                        }
                        is Some -> {
                            processNewDynamicAlertData(it.value)
                        }
                    }
                },
                onError = {
                    Logger.exception("DynamicAlertManager", "Error in mobile config processor", it)
                }
            ).ignoreDisposable()
    }

    /**
     * After an alert has been displayed visually to a user, call this to keep track of how many
     * times a particular alert has been shown.
     */
    fun setDisplayedDynamicAlert(data: DynamicAlertData) {
        // The state is cleared first so observers do not show the same alert again; the repository
        // fields then record this display for the repeat rules.
        _dynamicAlertState.postValue(State.NoAlertAvailable)
        dynamicAlertRepository.lastDisplayedDynamicAlertId = data.id
        dynamicAlertRepository.lastDisplayedDynamicAlertCount = dynamicAlertRepository.lastDisplayedDynamicAlertCount + 1
        dynamicAlertRepository.lastDisplayedDynamicAlertTimestampMillis = Instant.now(clock).toEpochMilli()
    }

    private fun processNewDynamicAlertData(newDynamicAlertData: DynamicAlertData) {
        val newDynamicAlertId = newDynamicAlertData.id
        val prevDisplayedDynamicAlertId =
            dynamicAlertRepository.lastDisplayedDynamicAlertId
        // A different id starts fresh, so older counts and timestamps never limit a new alert.
        if (prevDisplayedDynamicAlertId == null ||
            newDynamicAlertId != prevDisplayedDynamicAlertId
        ) {
            resetDynamicAlertFields()
        }
        // When the rules reject the alert, nothing is posted and the current state stays as it
        // was.
        if (shouldDisplayDynamicAlert(newDynamicAlertData)) {
            _dynamicAlertState.postValue(State.AlertAvailable(newDynamicAlertData))
        }
    }

    private fun shouldDisplayDynamicAlert(dynamicAlertData: DynamicAlertData): Boolean {
        if (disableAllDynamicAlerts) {
            return false
        } else {
            val newDynamicAlertId = dynamicAlertData.id
            val prevDisplayedDynamicAlertId =
                dynamicAlertRepository.lastDisplayedDynamicAlertId
            // After the reset, a new id leaves the stored id null, so every new alert passes this
            // check.
            if (prevDisplayedDynamicAlertId == null ||
                newDynamicAlertId != prevDisplayedDynamicAlertId
            ) {
                return true
            }

            // For example, a repeat of the same id within a day fails this check; after a day it
            // passes with count 1; once the count reaches 2, it always fails.
            if (dynamicAlertRepository.lastDisplayedDynamicAlertCount <
                    NUM_TIMES_TO_DISPLAY_ALERT &&
                durationSinceLastDisplayingLastDynamicAlert() >= Duration.ofDays(1)
            ) {
                return true
            }

            // this new alert doesn't meet any display conditions.
            return false
        }
    }

    private fun resetDynamicAlertFields() {
        dynamicAlertRepository.lastDisplayedDynamicAlertCount = 0
        dynamicAlertRepository.lastDisplayedDynamicAlertTimestampMillis = null
        dynamicAlertRepository.lastDisplayedDynamicAlertId = null
    }

    /**
     * Returns zero when no timestamp is stored, which fails the one-day check; abs keeps a clock
     * set backwards from giving a negative span.
     */
    private fun durationSinceLastDisplayingLastDynamicAlert(): Duration {
        val prevDynamicAlertTimestamp =
            dynamicAlertRepository.lastDisplayedDynamicAlertTimestampMillis

        return if (prevDynamicAlertTimestamp != null) {
            val alertTime = Instant.ofEpochMilli(prevDynamicAlertTimestamp.toLong())
            val durationBetween = Duration.between(alertTime, Instant.now(clock)).abs()
            durationBetween ?: Duration.ZERO
        } else {
            Duration.ZERO
        }
    }

    sealed class State {
        data class AlertAvailable(val data: DynamicAlertData) : State()
        object NoAlertAvailable : State()
    }
}
