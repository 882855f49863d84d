/*
 * Keeps track of which onboarding screen is showing and passes navigation actions on as one-off
 * events. Screens call updateScreen and the click or exit methods. The hosting code reads
 * progressState and event. Both are written only through the private processors, so outside
 * callers can read them but not post to them. getCurrentStateSection turns the current screen into
 * a section string, and it returns null until updateScreen has been called at least once.
 */
package com.garraro.android.feature.onboarding.viewmodels

import androidx.compose.runtime.Stable
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor

import javax.inject.Inject

/**
 * App Onboarding Activity VM functions as event coordinator for the Native Onboarding
 * flow.
 */
class AppOnboardingActivityFlowViewModel @Inject constructor(
  val appOnboardingUseCase: AppOnboardingUseCase,
  val bouncer: Bouncer
) : BaseViewModel() {
  /**
   * These actions are posted only through _event by the methods below, and observers read them
   * from event.
   */
  @Stable
  sealed class Event {
    @Stable object Back : Event()
    @Stable object Next : Event()
    @Stable object Skip : Event()
    @Stable data class EnableNextButton(val isEnabled: Boolean) : Event()
    /**
     * queryId defaults to null, and exit passes it through unchanged.
     */
    @Stable data class Exit(val exitType: ExitType, val queryId: Long? = null) : Event()
  }

  @Stable
  sealed class AppOnboardingScreen {
    @Stable object Login : AppOnboardingScreen()
    @Stable object ResetPassword : AppOnboardingScreen()
    @Stable object SearchSetUp : AppOnboardingScreen()
    @Stable data class Intent(val selectedIntent: SearchIntent) : AppOnboardingScreen()
    @Stable object Notifications : AppOnboardingScreen()
    @Stable object SocialLoginNudge : AppOnboardingScreen()
    @Stable object PushNotificationOptIn : AppOnboardingScreen()
    @Stable object LocationList : AppOnboardingScreen()
    @Stable object OtpSignIn : AppOnboardingScreen()
  }

  /**
   * AppOnboardingActivitySearchViewModel.processExitFlow reads this value, and it skips the alert
   * reset only for FINISHED.
   */
  @Stable
  enum class ExitType {
    ABANDONED, FINISHED, SKIPPED
  }

  // App Events
  private val _event = LiveEventProcessor<Event>()
  val event: LiveEvent<Event> = _event.asLiveEvent()

  /**
   * The state starts at Init, so getCurrentStateSection returns null before the first updateScreen
   * call.
   */
  private val _progressState = LiveStateProcessor<ProgressState>(ProgressState.Init)
  val progressState: LiveState<ProgressState> = _progressState.asLiveState()

  /**
   * Both when expressions are exhaustive over sealed types, so adding a screen forces a new branch
   * here. For example, after updateScreen(Intent(x)) this returns "intent" whatever x is.
   */
  fun getCurrentStateSection(): String? = when (val state = progressState.value) {
    ProgressState.Init -> null
    is ProgressState.Screen -> when (state.screen) {
      AppOnboardingScreen.Login -> "intro_sign_in"
      AppOnboardingScreen.SearchSetUp -> "search_setup"
      is AppOnboardingScreen.Intent -> "intent"
      AppOnboardingScreen.Notifications -> "notifications"
      AppOnboardingScreen.SocialLoginNudge -> "sign_in_social_nudge"
      AppOnboardingScreen.PushNotificationOptIn -> "push_prompt"
      // LocationList maps to null, which is the same value Init gives, so callers can't tell the
      // two apart.
      AppOnboardingScreen.LocationList -> null
      AppOnboardingScreen.OtpSignIn -> "otp_sign_in"
      AppOnboardingScreen.ResetPassword -> "reset_password"
    }
  }

  @Stable
  sealed class ProgressState {
    @Stable object Init : ProgressState()
    @Stable data class Screen(val screen: AppOnboardingScreen) : ProgressState()
  }

  // Advance to next section of Native Onboarding with indication as to which section user is in
  fun updateScreen(screen: AppOnboardingScreen) {
    // Each call replaces the previous screen. No history is kept, so Back has no effect on this
    // state.
    _progressState.postValue(ProgressState.Screen(screen))
  }

  // Advance to next step of a Native Onboarding section
  fun onNextClick() {
    _event.postEvent(Event.Next)
  }

  // Regress to prior step of a Native Onboarding section
  fun onBackClick() {
    _event.postEvent(Event.Back)
  }

  /**
   * Skip is posted as its own event, separate from the exit call that uses ExitType.SKIPPED.
   */
  fun onSkipClick() {
    _event.postEvent(Event.Skip)
  }

  // Enable/Disable next button
  fun enableNextButtonClick(isEnabled: Boolean) {
    _event.postEvent(Event.EnableNextButton(isEnabled))
  }

  // Exit the onboarding flow
  fun exit(exitType: ExitType, queryId: Long? = null) {
    _event.postEvent(Event.Exit(exitType, queryId))
  }

  /**
   * This only sets the use case's shown flag to true, and it displays nothing itself.
   */
  fun showAppOnboarding() {
    appOnboardingUseCase.hasShownAppOnboarding = true
  }
}
