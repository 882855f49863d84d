/*
 * Turns screen callbacks into executor intents and analytics calls for the About Yourself screen,
 * and exposes the state holder's flow for the UI to observe. Creating the view model queues a load
 * intent and starts listening for sign-in completion events. Each handler does one or more of
 * three things: launches an intent on viewModelScope, calls the tracker, or checks a focus flag
 * first. The executor does all state changes, so handlers never write to state here.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.feature.mortgageflow.EventEmitter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
abstract class AboutYourselfViewModel(
    stateHolder: AboutYourselfStateHolder,
    private val executor: AboutYourselfExecutor,
    private val eventEmitter: EventEmitter,
    private val tracker: AboutYourselfTracker
) : ViewModel(), AboutYourselfUiHandler {

    /**
     * This is the holder's own flow, so anything the executor writes to the holder shows up here.
     */
    val state: StateFlow<AboutYourselfState> = stateHolder.state

    init {
        // The executor is a constructor property, so it is already set when this runs.
        execute(AboutYourselfExecutor.Intent.Load)
        collectEvents()
    }

    private fun collectEvents() {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope. Only sign-in completion is turned into
            // an intent, and every other event is ignored.
            eventEmitter.event.collect { event ->
                when (event) {
                    is EventEmitter.Event.SignInUserComplete -> execute(
                        AboutYourselfExecutor.Intent.OnSignInComplete(
                            event.login,
                            isNewLogin = event.isNewLogin
                        )
                    )

                    else -> {}
                }
            }
        }
    }

    override fun onFirstNameChange(value: String) {
        execute(AboutYourselfExecutor.Intent.UpdateFieldValue(fieldType = AboutYourselfState.FieldType.FIRST_NAME, value))
    }

    override fun onLastNameChange(value: String) {
        execute(AboutYourselfExecutor.Intent.UpdateFieldValue(fieldType = AboutYourselfState.FieldType.LAST_NAME, value))
    }

    override fun onEmailChange(value: String) {
        execute(AboutYourselfExecutor.Intent.UpdateFieldValue(fieldType = AboutYourselfState.FieldType.EMAIL, value))
    }

    override fun onPhoneChange(value: String) {
        execute(AboutYourselfExecutor.Intent.UpdateFieldValue(fieldType = AboutYourselfState.FieldType.PHONE, value))
    }

    override fun onFirstNameBlur() {
        execute(AboutYourselfExecutor.Intent.UpdateFieldBlur(fieldType = AboutYourselfState.FieldType.FIRST_NAME))
    }

    override fun onLastNameBlur() {
        execute(AboutYourselfExecutor.Intent.UpdateFieldBlur(fieldType = AboutYourselfState.FieldType.LAST_NAME))
    }

    override fun onEmailBlur() {
        execute(AboutYourselfExecutor.Intent.UpdateFieldBlur(fieldType = AboutYourselfState.FieldType.EMAIL))
    }

    override fun onPhoneBlur() {
        execute(AboutYourselfExecutor.Intent.UpdateFieldBlur(fieldType = AboutYourselfState.FieldType.PHONE))
    }

    override fun onClickRocketDisclaimer(linkText: String) {
        execute(AboutYourselfExecutor.Intent.LaunchRocketDisclaimer(linkText = linkText))
    }

    override fun onClickRedfinDisclaimer(linkText: String) {
        execute(AboutYourselfExecutor.Intent.LaunchRedfinDisclaimer(linkText = linkText))
    }

    override fun onClickSubmit() {
        // The launch returns at once, so the tracker call can run before the submit intent has
        // finished.
        execute(AboutYourselfExecutor.Intent.OnClickSubmit)
        tracker.onSubmitClick()
    }

    override fun onBackClick() {
        // This only tracks the click. Going back happens through navigateBack.
        tracker.onBackClick()
    }

    override fun onHaveWeMetChangeEmailClick() {
        // The dialog goes back to IDLE so the user can edit the email field. The phone handler
        // below works the same way.
        execute(AboutYourselfExecutor.Intent.DismissDialogs(status = AboutYourselfState.InFlightStatus.IDLE))
        tracker.onHaveWeMetChangeEmailClick()
    }

    override fun onHaveWeMetChangePhoneClick() {
        execute(AboutYourselfExecutor.Intent.DismissDialogs(status = AboutYourselfState.InFlightStatus.IDLE))
        tracker.onHaveWeMetChangePhoneClick()
    }

    override fun onHaveWeMetSignInClick() {
        execute(AboutYourselfExecutor.Intent.OnHaveWeMetSignInClick)
        tracker.onHaveWeMetSignInClick()
    }

    /**
     * The default of false comes from the interface, because an override cannot declare its own
     * default.
     */
    override fun onDismissDialogs(comesFromError: Boolean) {
        execute(
            AboutYourselfExecutor.Intent.DismissDialogs(
                status = AboutYourselfState.InFlightStatus.IDLE,
                comesFromError = comesFromError
            )
        )
    }

    override fun onDismissDisclaimerPill() {
        execute(AboutYourselfExecutor.Intent.DismissDisclaimerPill)
    }

    fun execute(intent: AboutYourselfExecutor.Intent) {
        // Each call starts its own coroutine, so a slow intent does not block the caller or later
        // intents.
        viewModelScope.launch { executor.execute(intent) }
    }

    // The Impression event is for the first time the UI gets viewed.
    override fun onScreenFirstViewed() {
        tracker.onScreenImpression()
    }

    // Track user interaction with fields
    override fun onFirstNameFocus(hasFocus: Boolean) {
        // Only gaining focus is tracked. Losing focus reports false and does nothing here, because
        // blur has its own handlers.
        if (hasFocus) tracker.onFirstNameClick()
    }

    override fun onLastNameFocus(hasFocus: Boolean) {
        if (hasFocus) tracker.onLastNameClick()
    }

    override fun onEmailFocus(hasFocus: Boolean) {
        if (hasFocus) tracker.onEmailClick()
    }

    override fun onPhoneFocus(hasFocus: Boolean) {
        if (hasFocus) tracker.onPhoneClick()
    }

    override fun navigateBack() {
        // This has the same effect as calling execute with the backward intent.
        viewModelScope.launch {
            executor.execute(AboutYourselfExecutor.Intent.NavigateBackward)
        }
    }

    override fun navigateForwardFromError() {
        viewModelScope.launch {
            executor.execute(AboutYourselfExecutor.Intent.NavigateForwardFromError)
        }
    }

    override fun onDismissDuplicateLeadDialog() {
        viewModelScope.launch { executor.execute(AboutYourselfExecutor.Intent.DismissDuplicateLeadDialog) }
    }

    override fun onDuplicateLeadPhoneClick() {
        viewModelScope.launch { executor.execute(AboutYourselfExecutor.Intent.DuplicateLeadPhoneClick) }
    }
}
