/*
 * Turns account confirmation input into one-off events: email checks post ValidEmail or
 * InvalidEmail, a forgot-password request posts an in-flight event and then success or failure,
 * and a back press posts Abort. Only the password reset calls out, through the login use case,
 * while the other methods decide on their input alone. A hand-written factory builds the same view
 * model for ViewModelProvider.
 */
package com.garraro.android.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.domain.LoginUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.util.Util
import javax.inject.Inject

/**
 * View model for Account Confirmation UI
 */
class AccountConfirmationViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginUseCase: LoginUseCase,
) : BaseViewModel(statsDUseCase) {

    sealed class Event {
        object InvalidEmail : Event()
        object ValidEmail : Event()
        object ResetPasswordSuccess : Event()
        object ResetPasswordFailed : Event()
        object ResetPasswordEmailInFlight : Event()
        object AccountVerified : Event()
        object VerificationFailed : Event()
        object NoPassword : Event()
        object NoSpinner: Event()
        object Abort: Event()
    }

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * Posts NoPassword only for a blank password, including the empty default; idToken is not
     * read, and a non-blank password posts nothing.
     */
    fun verifyAccount(idToken: String, password: String = "") {
        if (password.isBlank()) {
            _events.postEvent(Event.NoPassword)
        }
    }

    fun onForgotPasswordClicked(email: String) {
        // An email of only spaces passes the isEmpty check and is left to Util.isValidEmail;
        // invalid input and a failed send both post ResetPasswordFailed.
        if (TextUtils.isEmpty(email) || !Util.isValidEmail(email)) {
            _events.postEvent(Event.ResetPasswordFailed)
        } else {
            // Posted before the send starts, so observers can show progress while it runs.
            _events.postEvent(Event.ResetPasswordEmailInFlight)

            subscribeScoped(
                loginUseCase.sendForgotPasswordEmail(email),
                onComplete = {
                    _events.postEvent(Event.ResetPasswordSuccess)
                },
                onError = {
                    Logger.exception("AccountConfirmationViewModel", "Error sending reset password email", it)
                    _events.postEvent(Event.ResetPasswordFailed)
                }
            )
        }
    }

    fun validateEmail(email: String) {
        if (email.isBlank() || !Util.isValidEmail(email)) {
            _events.postEvent(Event.InvalidEmail)
        } else {
            _events.postEvent(Event.ValidEmail)
        }
    }

    fun onBackPressed() {
        _events.postEvent(Event.Abort)
    }

    /**
     * Factory for this view model
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val loginUseCase: LoginUseCase,
        private val statsDUseCase: StatsDUseCase,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Returns this view model whatever modelClass asks for, passing the fields in
            // constructor order.
            return AccountConfirmationViewModel(statsDUseCase, loginUseCase) as T
        }
    }
}
