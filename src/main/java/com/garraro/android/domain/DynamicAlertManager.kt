/*
 * Turns the dynamic alert data carried by mobile config updates into an observable state that says
 * whether an alert should be offered, and keeps each alert's display history in the repository.
 * init subscribes to config changes, and each emission either clears the state or runs the alert
 * through a display check. A caller that shows an alert reports it through
 * setDisplayedDynamicAlert, which records the id, increments the count and stores the time. Later
 * emissions of the same id are then limited to two displays at least a day apart.
 */
package com.garraro.android.domain

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.garraro.android.domain.model.DynamicAlertData
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.repo.DynamicAlertRepository
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Clock
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Caps how many times one alert id is offered. It is compared against the stored count, which
 * setDisplayedDynamicAlert increments after each display.
 */
private const val NUM_TIMES_TO_DISPLAY_ALERT = 2

/**
 * Manages dynamic alert state to show to the user
 */
@Singleton
class DynamicAlertManager @Inject constructor(
    private val dynamicAlertRepository: DynamicAlertRepository,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val clock: Clock
) {
    sealed class State {
        data class AlertAvailable(val data: DynamicAlertData) : State()
        object NoAlertAvailable : State()
    }

    /**
     * Starts as NoAlertAvailable, so observers see no alert until a config emission passes the
     * display check.
     */
    private val _dynamicAlertState =
        LiveStateProcessor<State>(State.NoAlertAvailable)
    val dynamicAlertState: LiveState<State> = _dynamicAlertState.asLiveState()

    /**
     * When true, no dynamic alert is offered for display.
     */
    var disableAllDynamicAlerts = false

    fun init() {
        mobileConfigUseCase.listenForMobileConfigChanges()
            .filter {
                // Emissions without a basic config are dropped and leave the current state as it
                // is; only a basic config that lacks alert data clears the state.
                it.basicMobileConfig != null
            }
            .map { mobileConfig ->
                Option.fromNullable(mobileConfig.basicMobileConfig?.dynamicAlertData)
            }
            .subscribeBy(
                onError = {
                    Logger.exception("DynamicAlertManager", "Error in mobile config processor", it)
                },
                onNext = { mobileConfigDataOption ->
                    when (mobileConfigDataOption) {
                        is None -> {
                            _dynamicAlertState.postValue(State.NoAlertAvailable)
                        }
                        is Some -> {
                            processNewDynamicAlertData(mobileConfigDataOption.value)
                        }
                    }
                }
            ).ignoreDisposable()
    }

    fun setDisplayedDynamicAlert(data: DynamicAlertData) {
        // Clearing the state first stops the same alert from being offered again until another
        // config emission re-runs the check.
        _dynamicAlertState.postValue(State.NoAlertAvailable)
        dynamicAlertRepository.lastDisplayedDynamicAlertId = data.id
        // The count goes from 0 to 1 on the first display and from 1 to 2 on the second, after
        // which hasDisplaysRemaining is false for this id.
        dynamicAlertRepository.lastDisplayedDynamicAlertCount += 1
        dynamicAlertRepository.lastDisplayedDynamicAlertTimestampMillis =
            Instant.now(clock).toEpochMilli()
    }

    private fun processNewDynamicAlertData(data: DynamicAlertData) {
        val newDynamicAlertId = data.id
        val lastDisplayedDynamicAlertId = dynamicAlertRepository.lastDisplayedDynamicAlertId
        val isNewDynamicAlertId = lastDisplayedDynamicAlertId == null ||
            newDynamicAlertId != lastDisplayedDynamicAlertId
        // A different id wipes the stored count, timestamp and id. The stored id becomes null, so
        // shouldDisplayDynamicAlert then treats the alert as new.
        if (isNewDynamicAlertId) {
            resetDynamicAlertFields()
        }
        // When the check fails nothing is posted, so the state keeps whatever value it had.
        if (shouldDisplayDynamicAlert(data)) {
            _dynamicAlertState.postValue(
                State.AlertAvailable(data)
            )
        }
    }

    private fun shouldDisplayDynamicAlert(data: DynamicAlertData): Boolean {
        if (disableAllDynamicAlerts) {
            return false
        }

        val newDynamicAlertId = data.id
        val lastDisplayedDynamicAlertId = dynamicAlertRepository.lastDisplayedDynamicAlertId
        // This is true whenever no display has been recorded since the last reset, so an alert
        // that has never been marked displayed is offered on every emission.
        val isNewDynamicAlert =
            lastDisplayedDynamicAlertId == null || newDynamicAlertId != lastDisplayedDynamicAlertId
        val hasDisplaysRemaining =
            dynamicAlertRepository.lastDisplayedDynamicAlertCount < NUM_TIMES_TO_DISPLAY_ALERT
        // A missing timestamp yields zero, which never reaches a day. For example, an alert shown
        // Monday at 09:00 with count 1 is offered again from Tuesday at 09:00, but once the count
        // is 2 it is not.
        val hasOneDayPassed =
            durationSinceLastDisplayingLastDynamicAlert() >= Duration.ofDays(1)

        // Display the dynamic alert if either:
        // 1. This is a fresh dynamic alert notification
        // OR
        // 2. Less than NUM_TIMES_TO_DISPLAY_ALERT times have gone by AND
        // at least 1 day has passed since last displaying this dynamic alert
        return isNewDynamicAlert || (hasDisplaysRemaining && hasOneDayPassed)
    }

    private fun resetDynamicAlertFields() {
        dynamicAlertRepository.lastDisplayedDynamicAlertCount = 0
        dynamicAlertRepository.lastDisplayedDynamicAlertTimestampMillis = null
        dynamicAlertRepository.lastDisplayedDynamicAlertId = null
    }

    /**
     * abs() makes a stored time that lies ahead of the clock count as elapsed time rather than as
     * a negative duration.
     */
    private fun durationSinceLastDisplayingLastDynamicAlert(): Duration =
        dynamicAlertRepository.lastDisplayedDynamicAlertTimestampMillis?.let { millis ->
            Duration.between(Instant.ofEpochMilli(millis), Instant.now(clock)).abs()
        } ?: Duration.ZERO
}
