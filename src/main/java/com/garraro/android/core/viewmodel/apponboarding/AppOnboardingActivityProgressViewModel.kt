/*
 * Tracks which onboarding screen is showing and the step progress for it, and passes user
 * navigation actions on as one-off events. A screen calls updateScreen, which maps the screen to a
 * step number and a step count and posts a Screen state. The click handlers and exit post Event
 * values for an observer to act on. currentStateSection reads the latest state and returns a
 * section label, which is null before any screen is set. showAppOnboarding records through the use
 * case that onboarding has been shown.
 */
package com.garraro.android.core.viewmodel.apponboarding

import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.onboarding.viewmodels.SearchIntent
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class AppOnboardingActivityProgressViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    val appOnboardingUseCase: AppOnboardingUseCase,
    val bouncer: Bouncer,
) : BaseViewModel(statsDUseCase) {

    /**
     * One-off navigation actions, posted only by the click handlers and exit.
     */
    sealed class Event {
        object Back : Event()
        object Next : Event()
        object Skip : Event()
        data class Exit(val exitType: ExitType) : Event()
    }

    enum class ExitType {
        ABANDONED, FINISHED, SKIPPED
    }

    /**
     * The state starts as Init and stays there until updateScreen first runs.
     */
    sealed class ProgressState {
        object Init : ProgressState()
        data class Screen(val screen: AppOnboardingScreen, val currentStepNum: Int, val numSteps: Int) : ProgressState()
    }

    sealed class AppOnboardingScreen {
        object Login : AppOnboardingScreen()
        data class Intent(val selectedIntent: SearchIntent) : AppOnboardingScreen()
        object PriceFilter : AppOnboardingScreen()
        object BedBathFilter : AppOnboardingScreen()
        object Location : AppOnboardingScreen()
        object LocationList : AppOnboardingScreen()
        object Notifications : AppOnboardingScreen()
        object SocialLoginNudge : AppOnboardingScreen()
        object PushNotificationOptIn : AppOnboardingScreen()
    }

    val intentProgressPercentBrokerage = 25
    /**
     * This is computed once at construction, so a later flag change does not update it. When the
     * flag is off it is 100 because the intent step then ends the rental flow.
     */
    val intentProgressPercentRentals = if (isRentalSavedSearchEnabled) 25 else 100
    val locationProgressPercent = 50
    val proceFilterProgressPercent = 75
    val bedBathFilterProgressPercent = 100

    private val _event = LiveEventProcessor<Event>()
    val event: LiveEvent<Event> = _event.asLiveEvent()
    private val _progressState = LiveStateProcessor<ProgressState>(ProgressState.Init)
    val progressState: LiveState<ProgressState> = _progressState.asLiveState()

    val isRentalSavedSearchEnabled: Boolean
        get() = bouncer.isOn(Feature.RENTAL_SAVED_SEARCH_UPDATES_ANDROID)

    fun updateScreen(screen: AppOnboardingScreen) {
        // Screens outside the numbered flow, such as Login or Notifications, get step 0.
        val currentStepNum = when (screen) {
            is AppOnboardingScreen.Intent -> 1
            is AppOnboardingScreen.Location -> 2
            is AppOnboardingScreen.PriceFilter -> 3
            is AppOnboardingScreen.BedBathFilter -> 4
            else -> 0
        }
        // Rental onboarding has a single step unless rental saved searches are enabled
        val numSteps = if (screen !is AppOnboardingScreen.Intent || screen.selectedIntent != SearchIntent.Rental || isRentalSavedSearchEnabled) {
            // For example, Location gives step 2 of 4.
            4
        } else {
            // Intent with Rental selected and the flag off gives step 1 of 1.
            1
        }
        _progressState.postValue(ProgressState.Screen(screen, currentStepNum, numSteps))
    }

    fun onNextClick() = _event.postEvent(Event.Next)
    fun onBackClick() = _event.postEvent(Event.Back)
    fun onSkipClick() = _event.postEvent(Event.Skip)
    fun exit(exitType: ExitType) = _event.postEvent(Event.Exit(exitType))

    /**
     * Init and LocationList both give null. Because this `when` is exhaustive over the sealed
     * class, adding a screen requires a branch here.
     */
    val currentStateSection: String? get() = when (val currentProgressState = progressState.value) {
        is ProgressState.Init -> null
        is ProgressState.Screen -> when (currentProgressState.screen) {
            is AppOnboardingScreen.Login -> "intro_sign_in"
            is AppOnboardingScreen.Intent -> "intent"
            is AppOnboardingScreen.Location -> "location"
            is AppOnboardingScreen.PriceFilter -> "price"
            is AppOnboardingScreen.BedBathFilter -> "beds_baths"
            is AppOnboardingScreen.Notifications -> "notifications"
            is AppOnboardingScreen.SocialLoginNudge -> "sign_in_social_nudge"
            is AppOnboardingScreen.PushNotificationOptIn -> "push_prompt"
            is AppOnboardingScreen.LocationList -> { null }
        }
    }

    /**
     * This only sets the flag to true, and nothing in this class resets it.
     */
    fun showAppOnboarding(){
        appOnboardingUseCase.hasShownAppOnboarding = true
    }

}
