/*
 * Tracks the app notification and email alert frequencies as one observable state, which stays
 * Uninitialized until initializeFrequencies runs. Until then, user changes are ignored, and so are
 * changes that repeat the current value. A notification change goes through
 * triggerNotificationPermissionWorkflow: INSTANT asks for permission while notifications are off,
 * and the answer then sets INSTANT or NEVER. Two private flags record notifications being switched
 * on and then back to NEVER, and that pair hides the prompt until the next initialization.
 */
package com.garraro.android.viewmodel

import com.garraro.android.domain.AppNotificationsUseCase
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.AlertsFrequencyType
import javax.inject.Inject

/**
 * Holds the app notification and email alert frequencies.
 * Choosing [AlertsFrequencyType.INSTANT] for app notifications requests the notification permission
 * when notifications aren't enabled yet.
 */
class AlertSettingsViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val appNotificationsUseCase: AppNotificationsUseCase,
    rentalSavedSearchUseCase: RentalSavedSearchUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * Frequencies is replaced with a new instance on every change, never mutated, so observers see
     * each update as a new value.
     */
    sealed class State {
        data class Frequencies(val notificationFrequency: AlertsFrequencyType?, val emailFrequency: AlertsFrequencyType?) : State()
        object Uninitialized : State()
    }

    companion object {
        const val SEARCH_RESULT_THRESHOLD = 50
        /**
         * Used only when initializeFrequencies gets no known email frequency.
         */
        private val defaultEmailFrequency = AlertsFrequencyType.INSTANT
    }

    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.Uninitialized)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * The prompt is shown once the frequencies are initialized, while app notifications aren't instant
     * and haven't been turned off again after being turned on.
     */
    val shouldShowPrompt: Boolean get() = appNotificationsUseCase.shouldDisplayPrompt()
            && _state.value !is State.Uninitialized
            && notificationFrequency != AlertsFrequencyType.INSTANT
            && !notificationsHaveBeenRejected

    /**
     * Null while the state is Uninitialized.
     */
    val notificationFrequency get() = (_state.value as? State.Frequencies)?.notificationFrequency

    val emailFrequency get() = (_state.value as? State.Frequencies)?.emailFrequency

    val rentalNotificationsBouncerIsOn = rentalSavedSearchUseCase.rentalNotificationsBouncerIsOn

    val appNotificationsAreEnabled: Boolean get() = appNotificationsUseCase.notificationsAreEnabled

    /**
     * Set when INSTANT is chosen through the workflow; with notificationsHaveBeenRejected it
     * records an on-then-off sequence that suppresses the prompt.
     */
    private var notificationsHaveBeenOn: Boolean = false
    private var notificationsHaveBeenRejected: Boolean =  false

    fun requestAppPermissions() {
        // The permission answer is discarded, so the frequency state is not changed here, unlike
        // in triggerNotificationPermissionWorkflow.
        appNotificationsUseCase.requestPermission().subscribeScoped {}
    }

    /**
     * Without a known notification frequency, it follows whether app notifications are enabled.
     */
    fun initializeFrequencies(
        knownNotificationFrequency: AlertsFrequencyType? = null,
        knownEmailFrequency: AlertsFrequencyType? = null
    ) {
        // Resetting both flags lets a fresh initialization show the prompt again.
        notificationsHaveBeenOn = false
        notificationsHaveBeenRejected =  false
        // Example: with no known frequency and notifications enabled, the result is INSTANT; with
        // them disabled, NEVER.
        val notificationFrequency = knownNotificationFrequency ?: when (appNotificationsUseCase.notificationsAreEnabled) {
            true -> AlertsFrequencyType.INSTANT
            false -> AlertsFrequencyType.NEVER
        }
        val emailFrequency = knownEmailFrequency ?: defaultEmailFrequency
        _state.value = State.Frequencies(notificationFrequency, emailFrequency)
    }

    /**
     * Updates the notification frequency without going through the permission workflow.
     */
    fun updateNotificationFrequencyState(frequency: AlertsFrequencyType) {
        // Does nothing before initialization or when the frequency is unchanged, so no duplicate
        // state is emitted.
        if (_state.value !is State.Uninitialized && frequency != this.notificationFrequency) {
            _state.value = State.Frequencies(frequency, this.emailFrequency)
        }
    }

    fun respondToUserChangesNotificationFrequency(frequency: AlertsFrequencyType) {
        if (_state.value !is State.Uninitialized && frequency != this.notificationFrequency) {
            triggerNotificationPermissionWorkflow(frequency)
        }
    }

    fun triggerNotificationPermissionWorkflow(
        frequency: AlertsFrequencyType = AlertsFrequencyType.INSTANT,
        onAppNotificationPermissionGranted: () -> Unit = {},
        onAppNotificationPermissionDenied: () -> Unit = {},
    ) {
        // Here the state is set later, when the permission answer arrives; a denial stores NEVER,
        // and the email frequency is read at that moment.
        if (frequency == AlertsFrequencyType.INSTANT && !appNotificationsUseCase.notificationsAreEnabled) {
            appNotificationsUseCase.requestPermission().subscribeScoped { granted ->
                _state.value = State.Frequencies(if (granted) AlertsFrequencyType.INSTANT else AlertsFrequencyType.NEVER, emailFrequency)
                if (granted) onAppNotificationPermissionGranted() else onAppNotificationPermissionDenied()
            }
            // Set as soon as the request is made, whatever the answer turns out to be.
            notificationsHaveBeenOn = true
        } else if (frequency == AlertsFrequencyType.INSTANT && appNotificationsUseCase.notificationsAreEnabled) {
            _state.value = State.Frequencies(frequency, emailFrequency)
            notificationsHaveBeenOn = true
        } else if (frequency == AlertsFrequencyType.NEVER) {
            _state.value = State.Frequencies(frequency, emailFrequency)
            if (notificationsHaveBeenOn) {
                // Example: INSTANT, then NEVER, sets this flag, and shouldShowPrompt then stays
                // false until initializeFrequencies is called again.
                notificationsHaveBeenRejected = true
            }
        }
    }

    fun respondToUserChangesEmailFrequency(frequency: AlertsFrequencyType) {
        if (_state.value !is State.Uninitialized && frequency != this.emailFrequency) {
            _state.value = State.Frequencies(this.notificationFrequency, frequency)
        }
    }

    fun setPromptShownTimeStamp() {
        appNotificationsUseCase.setPromptDisplayedTimeStamp()
    }
}
