/*
 * Drives the account-confirmation screen by turning user actions into one-shot Event values that
 * the UI observes through events. Each public method checks its input and posts an event. Only
 * onForgotPasswordClicked calls out through loginUseCase: it posts an in-flight event first, then
 * success or failure once the request finishes under subscribeScoped. Factory builds this view
 * model for ViewModelProvider from the same two dependencies.
 */
package com.garraro.android.core.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.util.Util
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import javax.inject.Inject

private const val LOG_TAG = "AccountConfirmationViewModel"

class AccountConfirmationViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginUseCase: LoginUseCase
) : BaseViewModel(statsDUseCase) {
    /**
     * Kept private so only this class posts events; observers get the read-only view below.
     */
    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    sealed class Event {
        object Abort : Event()
        object NoPassword : Event()
        object NoSpinner : Event() {}
        object AccountVerified: Event()
        object VerificationFailed: Event()
        object ResetPasswordSuccess: Event()
        object ResetPasswordFailed: Event()
        object ResetPasswordEmailInFlight: Event()
        object ValidEmail: Event()
        object InvalidEmail: Event()
    }

    /**
     * A blank password, such as one made only of spaces, posts NoPassword; any other password
     * posts no event.
     */
    fun verifyAccount(idToken: String, password: String = "") {
        if (password.isBlank()) {
            _events.postEvent(Event.NoPassword)
        }
    }

    fun onForgotPasswordClicked(email: String) {
        if (!TextUtils.isEmpty(email) && Util.isValidEmail(email)) {
            // Posted before the request starts, so the UI can show progress until Success or
            // Failed arrives.
            _events.postEvent(Event.ResetPasswordEmailInFlight)
            subscribeScoped(
                loginUseCase.sendForgotPasswordEmail(email), {
                    Logger.exception(LOG_TAG, "Error sending reset password email", it)
                    _events.postEvent(Event.ResetPasswordFailed)
                },
                {
                    _events.postEvent(Event.ResetPasswordSuccess)
                }
            )
        }else{
            // An empty or malformed address posts the same failure event as a failed request, and
            // no email is sent.
            _events.postEvent(Event.ResetPasswordFailed)
        }
    }

    fun validateEmail(email: String) {
        // The blank check runs first, so Util.isValidEmail only sees non-blank input.
        if (email.isBlank() || !Util.isValidEmail(email)) {
            _events.postEvent(Event.InvalidEmail)
        }else{
            _events.postEvent(Event.ValidEmail)
        }
    }

    fun onBackPressed() {
        _events.postEvent(Event.Abort)
    }

    class Factory(
        private val loginUseCase: LoginUseCase,
        private val statsDUseCase: StatsDUseCase
    ) :
        ViewModelProvider.Factory {
        /**
         * modelClass is never compared; the unchecked cast always returns an
         * AccountConfirmationViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AccountConfirmationViewModel(statsDUseCase, loginUseCase) as T
        }
    }
}
