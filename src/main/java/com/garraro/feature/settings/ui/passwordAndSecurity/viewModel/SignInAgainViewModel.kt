/*
 * A view model for a sign-in-again screen that keeps one SignInScreenState in a state flow and
 * reports one-shot outcomes as events on a shared flow. The screen's field callbacks update that
 * state. Clicking the call to action clears any general error and disables the button. It then
 * calls loginToEnableMfa with the trimmed credentials and either emits LoggedIn with the returned
 * token or shows an error message. The social sign-in, OTP and back callbacks do nothing.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.feature.login.compose.SignInScreenUiHandler
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.SignInScreenState
import com.garraro.android.logging.Logger
import com.garraro.feature.settings.ui.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.garraro.android.core.R as CoreR

class SignInAgainViewModel @Inject constructor(
    private val resources: Resources,
    private val loginUseCase: LoginUseCase,
) : ViewModel(), SignInScreenUiHandler, CollectDisposable by CollectDisposableImpl() {
    /**
     * The initial state shows the sign-in message and turns off OTP, social sign-in and the
     * Facebook button.
     */
    private val _uiState: MutableStateFlow<SignInScreenState> by lazy {
        MutableStateFlow(
            SignInScreenState(
                headerId = R.string.settings_sign_in_again,
                showSignInMessage = true,
                signInMessageId = R.string.settings_sign_in_again_for_mfa,
                isOtpEnabled = false,
                disclaimerId = R.string.settings_login_disclaimer,
                showSocialSignIn = false,
                displayFacebookButton = false,
            )
        )
    }

    val uiState: StateFlow<SignInScreenState> by lazy { _uiState.asStateFlow() }
    /**
     * With no replay and no buffer, emit suspends until subscribed collectors take the event, and
     * an event emitted while nothing collects is dropped.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    val event: SharedFlow<Event> = _event.asSharedFlow()
    val email: String get() = uiState.value.email.trim()
    val password: String get() = uiState.value.password.trim()

    override fun onEmailChange(email: String) {
        // Both branches give the same result: the error is shown exactly when the trimmed email
        // fails Util.isValidEmail.
        val error = if (uiState.value.displayEmailError && Util.isValidEmail(email.trim())) {
            false
        } else {
            !Util.isValidEmail(email.trim())
        }

        _uiState.update { state ->
            state.copy(
                displayEmailError = error,
                email = email,
            )
        }
    }

    override fun onPasswordChange(password: String) {
        // Passing ignoreError = false means a blank password always flags an error from the
        // screen's callback.
        onPasswordChange(password, ignoreError = false)
    }

    override fun onCtaClick() {
        // The old error is cleared and the button disabled before the request starts, so a second
        // tap cannot start another login.
        setShowGeneralError(false)
        setIsBusy(true)

        viewModelScope.launch {
            try {
                val response = loginUseCase.loginToEnableMfa(email, password)
                // The button is enabled again before the event goes out, so the screen is usable
                // if it stays open.
                setIsBusy(false)

                // The emit runs in its own coroutine, so this one finishes without waiting for a
                // collector.
                viewModelScope.launch {
                    // emit the login success event
                    _event.emit(Event.LoggedIn(email, password, response.token))
                }
            } catch (e: Exception) {
                Logger.exception(LOG_TAG, "Login error", e)

                // An ApiException shows its own message, or an empty string if it has none. Any
                // other exception shows the generic localized login error.
                val message = when (e) {
                    is ApiException -> e.message ?: ""
                    else -> resources.getString(CoreR.string.login_error_unknown)
                }
                setIsBusy(false)
                setShowGeneralError(true, message)
            }
        }
    }

    override fun onForgotPasswordClick() {
        viewModelScope.launch {
            _event.emit(Event.ForgotPasswordClicked)
        }
    }

    override fun onTermsClick() {
        viewModelScope.launch {
            _event.emit(Event.TermsOfUseClicked)
        }
    }

    override fun onPrivacyClick() {
        viewModelScope.launch {
            _event.emit(Event.PrivacyPolicyClicked)
        }
    }

    override fun onGoogleClick() {
        // Not needed
    }

    override fun onFacebookClick() {
        // Not needed
    }

    override fun onOTPCtaClick() {
        // Not needed
    }

    override fun onBackPressed() {
        // not needed
    }

    fun resetErrorState() {
        setShowGeneralError(false)
    }

    /**
     * With ignoreError set, the password error is always cleared. Otherwise text such as "   "
     * counts as blank and flags the error, although the untrimmed text is still stored.
     */
    fun onPasswordChange(password: String, ignoreError: Boolean = false) {
        val error =
            if (ignoreError) false
            else password.isBlank()

        _uiState.update { state ->
            state.copy(
                displayPasswordError = error,
                password = password,
            )
        }
    }

    /**
     * Busy is expressed only by disabling the call to action; the state has no separate loading
     * flag here.
     */
    private fun setIsBusy(isBusy: Boolean) {
        _uiState.update { state ->
            state.copy(
                isCtaEnabled = !isBusy,
            )
        }
    }

    /**
     * Hiding the error also resets the message to the empty default.
     */
    private fun setShowGeneralError(showError: Boolean, errorMessage: String = "") {
        _uiState.update { state ->
            state.copy(
                displayGeneralError = showError,
                generalError = errorMessage,
            )
        }
    }

    sealed class Event {
        /**
         * LoggedIn carries the credentials and the token, so the collector can continue the MFA
         * setup without reading the state.
         */
        data class LoggedIn(
            val email: String,
            val password: String,
            val token: String,
        ): Event()
        data object ForgotPasswordClicked: Event()
        data object TermsOfUseClicked : Event()
        data object PrivacyPolicyClicked : Event()
    }

    companion object {
        private const val LOG_TAG = "SignInAgainVieWModel"
    }
}
