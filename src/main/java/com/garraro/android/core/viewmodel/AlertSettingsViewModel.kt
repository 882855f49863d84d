package com.garraro.android.core.viewmodel

import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import javax.inject.Inject

/**
 * Business logic for alert settings.
 */
class AlertSettingsViewModel @Inject constructor(
    private val appNotificationsUseCase: AppNotificationsUseCase,
) : BaseViewModel() {
    /**
     * State starts Uninitialized; until initializeFrequencies runs, the update and respond methods
     * ignore input and both frequency getters return null.
     */
    private val _state = LiveStateProcessor<State>(State.Uninitialized)
    val state: LiveState<State> = _state.asLiveState()
    val notificationFrequency: AlertsFrequencyType?
        get() = (_state.value as? State.Frequencies)?.notificationFrequency
    val emailFrequency: AlertsFrequencyType?
        get() = (_state.value as? State.Frequencies)?.emailFrequency
    val appNotificationsAreEnabled: Boolean
        get() = appNotificationsUseCase.notificationsAreEnabled
    /**
     * Prompt only once frequencies are known, when notifications are not already instant, and not
     * after the user switched notifications back to never.
     */
    val shouldShowPrompt: Boolean
        get() = appNotificationsUseCase.shouldDisplayPrompt() &&
                _state.value !is State.Uninitialized &&
                notificationFrequency != AlertsFrequencyType.INSTANT &&
                !notificationsHaveBeenRejected

    /**
     * Both flags reset on every initializeFrequencies call. Choosing instant sets
     * notificationsHaveBeenOn; a later switch to never then sets notificationsHaveBeenRejected,
     * which hides the prompt.
     */
    private var notificationsHaveBeenOn: Boolean = false
    private var notificationsHaveBeenRejected: Boolean = false

    sealed class State {
        data class Frequencies(
            val notificationFrequency: AlertsFrequencyType?,
            val emailFrequency: AlertsFrequencyType?
        ) : State()
        object Uninitialized : State()
    }

    fun requestAppPermissions() {
        appNotificationsUseCase.requestPermission()
            .subscribeScoped { hasGrantedAppNotificationPermission -> }
    }

    /**
     * Sets the initial frequency values for notifications and email alerts.
     *
     * @param knownNotificationFrequency The known notification frequency. If null, defaults based on app notification settings.
     * @param knownEmailFrequency The known email frequency. If null, defaults to instant.
     */
    fun initializeFrequencies(
        knownNotificationFrequency: AlertsFrequencyType? = null,
        knownEmailFrequency: AlertsFrequencyType? = null
    ) {
        notificationsHaveBeenOn = false
        notificationsHaveBeenRejected = false
        // With no known value, notifications default to instant only if app notifications are
        // already enabled, otherwise to never.
        val notificationFreq = knownNotificationFrequency ?: if (appNotificationsUseCase.notificationsAreEnabled) {
            AlertsFrequencyType.INSTANT
        } else {
            AlertsFrequencyType.NEVER
        }
        val emailFreq = knownEmailFrequency ?: defaultEmailFrequency
        _state.value = State.Frequencies(notificationFreq, emailFreq)
    }

    /**
     * Updates the state with the given notification frequency, regardless of application notification status.
     */
    fun updateNotificationFrequencyState(frequency: AlertsFrequencyType) {
        // Writes state without the permission workflow; an equal value is skipped so observers get
        // no repeated state.
        if (_state.value !is State.Uninitialized && frequency != notificationFrequency) {
            _state.value = State.Frequencies(frequency, emailFrequency)
        }
    }

    /**
     * Responds to the user changing the notification frequency.
     *
     * If the user switches from something other than [AlertsFrequencyType.NEVER] to [AlertsFrequencyType.NEVER]
     * we keep that as the notification frequency. If they switch to instant, we need to check the application
     * notification state.
     *
     * If the user does not have app notifications enabled and tries to set the frequency to [AlertsFrequencyType.INSTANT],
     * ask the user for app notifications and set notification value based on whether they opt in.
     *
     * If the user has app notifications enabled and tries to set the frequency to [AlertsFrequencyType.INSTANT],
     * set notification value.
     */
    fun respondToUserChangesNotificationFrequency(frequency: AlertsFrequencyType) {
        if (_state.value !is State.Uninitialized && frequency != notificationFrequency) {
            triggerNotificationPermissionWorkflow(frequency)
        }
    }

    /**
     * Enters the Notification Permission Workflow to request permission, then sets the state
     * based on whether the user grants permission.
     *
     * The following completions are optional; used only if a consumer of the AlertSettingsViewModel
     * wants to take additional action once the workflow is complete.
     */
    fun triggerNotificationPermissionWorkflow(
        frequency: AlertsFrequencyType = AlertsFrequencyType.INSTANT,
        onAppNotificationPermissionGranted: () -> Unit = {},
        onAppNotificationPermissionDenied: () -> Unit = {}
    ) {
        // Instant without permission: state is written only when the request answers, as instant
        // if granted or never if denied. The flag below is set at once, before that answer.
        if (frequency == AlertsFrequencyType.INSTANT && !appNotificationsUseCase.notificationsAreEnabled) {
            appNotificationsUseCase.requestPermission().subscribeScoped { hasPermission: Boolean ->
                val updatedFrequency = if (hasPermission) {
                    AlertsFrequencyType.INSTANT
                } else {
                    AlertsFrequencyType.NEVER
                }
                // emailFrequency is read when the answer arrives, so an email change made in the
                // meantime is kept.
                _state.value = State.Frequencies(updatedFrequency, emailFrequency)
                if (hasPermission) onAppNotificationPermissionGranted() else onAppNotificationPermissionDenied()
            }
            notificationsHaveBeenOn = true
        } else if (frequency == AlertsFrequencyType.INSTANT && appNotificationsUseCase.notificationsAreEnabled) {
            _state.value = State.Frequencies(frequency, emailFrequency)
            notificationsHaveBeenOn = true
        } else if (frequency == AlertsFrequencyType.NEVER) {
            _state.value = State.Frequencies(frequency, emailFrequency)
            if (notificationsHaveBeenOn) {
                notificationsHaveBeenRejected = true
            }
        }
    }

    /**
     * Responds to the user changing the email frequency.
     */
    fun respondToUserChangesEmailFrequency(frequency: AlertsFrequencyType) {
        // Notification frequency is carried over unchanged.
        if (_state.value !is State.Uninitialized && frequency != emailFrequency) {
            _state.value = State.Frequencies(notificationFrequency, frequency)
        }
    }

    fun setPromptShownTimeStamp() {
        appNotificationsUseCase.setPromptDisplayedTimeStamp()
    }

    companion object {
        private val defaultEmailFrequency = AlertsFrequencyType.INSTANT
        const val SEARCH_RESULT_THRESHOLD = 50
    }
}
