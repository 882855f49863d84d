/*
 * Tracks which onboarding screen is showing, publishes its step position as observable progress
 * state, and forwards button presses to observers as one-shot events. The host calls updateScreen
 * on each screen change, which posts a Screen state holding a step number and a step total.
 * getCurrentStateSection reads that state back as a section string. Next, back, skip and exit
 * calls each post an Event for the host to handle, and showAppOnboarding stores the shown flag
 * through the use case.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import javax.inject.Inject

class AppOnboardingActivityProgressViewModel @Inject constructor(
    val appOnboardingUseCase: AppOnboardingUseCase,
    val bouncer: Bouncer
    ) : BaseViewModel() {
    private val _event: LiveEventProcessor<Event> = LiveEventProcessor()
    val event: LiveEvent<Event> = _event.asLiveEvent()

    val intentProgressPercentBrokerage = 25
    /**
     * Read once, when the view model is built: 25 with rental saved searches on, otherwise 100,
     * because the rental path then ends after the intent step.
     */
    val intentProgressPercentRentals = if (isRentalSavedSearchEnabled()) 25 else 100
    val locationProgressPercent = 50
    val proceFilterProgressPercent = 75
    val bedBathFilterProgressPercent = 100

    private val _progressState: LiveStateProcessor<ProgressState> =
        LiveStateProcessor(ProgressState.Init)
    val progressState: LiveState<ProgressState> = _progressState.asLiveState()

    fun isRentalSavedSearchEnabled(): Boolean {
        return bouncer.isOn(Feature.RENTAL_SAVED_SEARCH_UPDATES_ANDROID)
    }

    /**
     * Returns null before the first updateScreen call and for LocationList; every other screen
     * maps to a fixed section string.
     */
    fun getCurrentStateSection(): String? {
        return when (val value = progressState.value) {
            ProgressState.Init -> null
            is ProgressState.Screen -> when (value.screen) {
                AppOnboardingScreen.Location -> "location"
                is AppOnboardingScreen.Intent -> "intent"
                AppOnboardingScreen.PriceFilter -> "price"
                AppOnboardingScreen.BedBathFilter -> "beds_baths"
                AppOnboardingScreen.Notifications -> "notifications"
                AppOnboardingScreen.SocialLoginNudge -> "sign_in_social_nudge"
                AppOnboardingScreen.PushNotificationOptIn -> "push_prompt"
                AppOnboardingScreen.LocationList -> null
                AppOnboardingScreen.Login -> "intro_sign_in"
                AppOnboardingScreen.OtpSignIn -> "otp_sign_in"
                AppOnboardingScreen.ResetPassword -> "reset_password"
            }
        }
    }

    /**
     * Intent through BedBathFilter are steps 1 to 4, and every other screen gets step 0. For
     * example, Intent(Rental) with the flag off posts Screen(screen, 1, 1), while Location posts
     * Screen(Location, 2, 4).
     */
    fun updateScreen(screen: AppOnboardingScreen) {
        val currentStepNum = when (screen) {
            is AppOnboardingScreen.Intent -> 1
            AppOnboardingScreen.Location -> 2
            AppOnboardingScreen.PriceFilter -> 3
            AppOnboardingScreen.BedBathFilter -> 4
            else -> 0
        }
        // Rental intent ends the flow after one step unless rental saved searches are on
        val numSteps =
            if (screen !is AppOnboardingScreen.Intent
                || screen.selectedIntent != SearchIntent.Rental
                || isRentalSavedSearchEnabled()
            ) 4 else 1
        // The state is posted with postValue, so progressState.value and getCurrentStateSection
        // may still show the previous screen right after this call.
        _progressState.postValue(
            ProgressState
                .Screen(screen, currentStepNum, numSteps)
        )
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
     * queryId defaults to null, so an exit that has no query id carries null in the posted Exit
     * event.
     */
    fun exit(exitType: ExitType, queryId: Long? = null) {
        _event.postEvent(Event.Exit(exitType, queryId))
    }

    /**
     * Only writes the shown flag through the use case; it posts no event and does not change the
     * progress state.
     */
    fun showAppOnboarding() {
        appOnboardingUseCase.setHasShownAppOnboarding(true)
    }

    sealed class AppOnboardingScreen {
        object Login : AppOnboardingScreen()
        data class Intent(val selectedIntent: SearchIntent) : AppOnboardingScreen()
        object Location : AppOnboardingScreen()
        object LocationList : AppOnboardingScreen()
        object PriceFilter : AppOnboardingScreen()
        object BedBathFilter : AppOnboardingScreen()
        object Notifications : AppOnboardingScreen()
        object SocialLoginNudge : AppOnboardingScreen()
        object PushNotificationOptIn : AppOnboardingScreen()
        object OtpSignIn : AppOnboardingScreen()
        object ResetPassword : AppOnboardingScreen()
    }

    sealed class Event {
        data class Exit(val exitType: ExitType, val queryId: Long? = null) : Event()
        object Next : Event()
        object Back : Event()
        object Skip : Event()
    }

    enum class ExitType {
        ABANDONED,
        FINISHED,
        SKIPPED,
    }

    /**
     * Stays Init until the first updateScreen call.
     */
    sealed class ProgressState {
        object Init : ProgressState()
        data class Screen(val screen: AppOnboardingScreen, val currentStepNum: Int, val numSteps: Int) :
            ProgressState()
    }
}
