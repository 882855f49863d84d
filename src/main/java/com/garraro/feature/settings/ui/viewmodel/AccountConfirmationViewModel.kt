/*
 * Turns user actions on an account confirmation screen into one-shot events: each public method
 * checks its input and posts an Event to a processor, and the UI observes the read-only events
 * view. The forgot-password path first posts an in-flight event. It then starts the reset email
 * request through the login use case and posts success or failure when the request finishes.
 * Factory builds the view model around a given use case.
 */
package com.garraro.feature.settings.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.logging.Logger
import javax.inject.Inject

class AccountConfirmationViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase
) : BaseViewModel() {
    /**
     * Writable side kept private, so only this class posts events and observers see only the
     * events view.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Posts [Event.NoPassword] when the password is blank.
     */
    fun verifyAccount(idToken: String, password: String = "") {
        if (password.isBlank()) {
            _events.postEvent(Event.NoPassword)
        }
    }

    fun onForgotPasswordClicked(email: String) {
        // An empty or malformed address skips the request and posts ResetPasswordFailed at once,
        // the same event a failed send produces.
        if (!TextUtils.isEmpty(email) && Util.isValidEmail(email)) {
            _events.postEvent(Event.ResetPasswordEmailInFlight)
            // The first lambda handles the error and the second handles completion.
            loginUseCase.sendForgotPasswordEmail(email).subscribeScoped(
                {
                    Logger.exception(LOG_TAG, "Error sending reset password email", it)
                    _events.postEvent(Event.ResetPasswordFailed)
                },
                {
                    _events.postEvent(Event.ResetPasswordSuccess)
                }
            )
        } else {
            _events.postEvent(Event.ResetPasswordFailed)
        }
    }

    fun validateEmail(email: String) {
        // The blank check runs before the format check, so an input of only spaces posts
        // InvalidEmail.
        if (email.isBlank() || !Util.isValidEmail(email)) {
            _events.postEvent(Event.InvalidEmail)
            return
        }

        _events.postEvent(Event.ValidEmail)
    }

    fun onBackPressed() {
        // The back press is reported as Abort for the observer to act on.
        _events.postEvent(Event.Abort)
    }

    companion object {
        private const val LOG_TAG = "AccountConfirmationViewModel"
    }

    class Factory(private val loginUseCase: LoginUseCase) : ViewModelProvider.Factory {
        /**
         * The requested class is not checked; the cast assumes the caller asks for this view model
         * type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AccountConfirmationViewModel(loginUseCase) as T
    }

    sealed class Event {
        data object NoPassword : Event()
        data object VerificationFailed : Event()
        data object NoSpinner : Event()
        data object AccountVerified : Event()
        data object InvalidEmail : Event()
        data object ValidEmail : Event()
        data object ResetPasswordEmailInFlight : Event()
        data object ResetPasswordSuccess : Event()
        data object ResetPasswordFailed : Event()
        data object Abort : Event()
    }
}
