/*
 * Shared state and event hub for the Bp onboarding screens. Each click or exit method posts one
 * Event through a private LiveEventProcessor, exposed read-only as event. updateScreen replaces
 * progressState, which starts at Init, and currentStateSection derives a tracking section from
 * whatever progressState currently holds. showAppOnboarding only sets a flag on the injected use
 * case; no method here reads bouncer.
 */
package com.garraro.android.feature.onboarding.viewmodels

import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import javax.inject.Inject

/**
 * Event coordinator of the Bp onboarding flow (AppOnboardingBpActivity and its fragments). No file holds this class;
 * it is written from its callers (only the members they call), in the form of [AppOnboardingActivityFlowViewModel].
 */
class AppOnboardingBpActivityFlowViewModel @Inject constructor(
    val appOnboardingUseCase: AppOnboardingUseCase,
    val bouncer: Bouncer
) : BaseViewModel() {
    /**
     * Signals posted once per call, one for each of the methods below that posts an event.
     */
    sealed class Event {
        object Back : Event()
        object Next : Event()
        object Skip : Event()
        data class EnableNextButton(val isEnabled: Boolean) : Event()
        /**
         * queryId is optional and stays null unless the caller of exit passes one.
         */
        data class Exit(val exitType: ExitType, val queryId: Long? = null) : Event()
    }

    /**
     * Every screen is a singleton except Intent, which carries the chosen search intent.
     */
    sealed class AppOnboardingScreen {
        object Login : AppOnboardingScreen()
        object ResetPassword : AppOnboardingScreen()
        object SearchSetUp : AppOnboardingScreen()
        data class Intent(val selectedIntent: SearchIntent) : AppOnboardingScreen()
        object Notifications : AppOnboardingScreen()
        object SocialLoginNudge : AppOnboardingScreen()
        object PushNotificationOptIn : AppOnboardingScreen()
        object LocationList : AppOnboardingScreen()
        object OtpSignIn : AppOnboardingScreen()
    }

    enum class ExitType {
        ABANDONED, FINISHED, SKIPPED
    }

    sealed class ProgressState {
        object Init : ProgressState()
        data class Screen(val screen: AppOnboardingScreen) : ProgressState()
    }

    /**
     * Callers see only the read-only LiveEvent; posting happens solely through this class's
     * methods.
     */
    private val _event = LiveEventProcessor<Event>()
    val event: LiveEvent<Event> = _event.asLiveEvent()

    /**
     * Starts at Init, so currentStateSection is null until the first updateScreen call.
     */
    private val _progressState = LiveStateProcessor<ProgressState>(ProgressState.Init)
    val progressState: LiveState<ProgressState> = _progressState.asLiveState()

    /** The tracking section of the current screen; null before the first screen and for LocationList. */
    val currentStateSection: String?
        get() = when (val state = progressState.value) {
            ProgressState.Init -> null
            is ProgressState.Screen -> when (state.screen) {
                AppOnboardingScreen.Login -> "intro_sign_in"
                AppOnboardingScreen.SearchSetUp -> "search_setup"
                is AppOnboardingScreen.Intent -> "intent"
                AppOnboardingScreen.Notifications -> "notifications"
                AppOnboardingScreen.SocialLoginNudge -> "sign_in_social_nudge"
                AppOnboardingScreen.PushNotificationOptIn -> "push_prompt"
                // Because this when is an expression over a sealed class, adding a screen fails to
                // compile until it gets a branch here.
                AppOnboardingScreen.LocationList -> null
                AppOnboardingScreen.OtpSignIn -> "otp_sign_in"
                AppOnboardingScreen.ResetPassword -> "reset_password"
            }
        }

    /**
     * Wraps the screen as ProgressState.Screen; for example, updateScreen(SearchSetUp) makes
     * currentStateSection "search_setup".
     */
    fun updateScreen(screen: AppOnboardingScreen) {
        _progressState.postValue(ProgressState.Screen(screen))
    }

    fun onNextClick() {
        _event.postEvent(Event.Next)
    }

    fun onBackClick() {
        _event.postEvent(Event.Back)
    }

    fun onSkipClick() {
        _event.postEvent(Event.Skip)
    }

    /**
     * Despite the name, this records no click: it forwards the given flag as EnableNextButton.
     */
    fun enableNextButtonClick(isEnabled: Boolean) {
        _event.postEvent(Event.EnableNextButton(isEnabled))
    }

    fun exit(exitType: ExitType, queryId: Long? = null) {
        _event.postEvent(Event.Exit(exitType, queryId))
    }

    fun showAppOnboarding() {
        // Only ever sets the flag to true; nothing in this class clears it.
        appOnboardingUseCase.hasShownAppOnboarding = true
    }
}
