/*
 * Runs the screen where a user types a six-digit code to finish turning on MFA. Digit input and
 * the continue action both lead to verifyPasscode, which sends the stored email, token and code to
 * the login use case. Results reach the screen through the uiState flow and one-shot Event
 * emissions. setEmail and setToken should run before a code is checked, because verification reads
 * them at that moment and sends an empty token if none was set. Codes the server rejected are
 * kept, so repeating one fails without a network call.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.viewmodel.SignInPasscodeScreenState
import com.garraro.android.core.viewmodel.SignInPasscodeUiHandler
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VerifyEnableMfaCodeViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase
) : ViewModel(), CollectDisposable by CollectDisposableImpl(),
    SignInPasscodeUiHandler {

    /**
     * Set only through setToken. A null value is sent as an empty string.
     */
    private var token: String? = null

    /**
     * The header and button texts are fixed at creation, and every other field keeps its default
     * until an update changes it.
     */
    private val _uiState: MutableStateFlow<SignInPasscodeScreenState> by lazy {
        MutableStateFlow(
            SignInPasscodeScreenState(
                headerTitle = R.string.settings_last_step,
                continueCTA = R.string.otp_header,
            )
        )
    }

    val uiState: StateFlow<SignInPasscodeScreenState> by lazy {
        _uiState.asStateFlow()
    }

    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    // Codes already rejected by the server, so they are not sent again
    private var attemptedCodes: MutableList<String> = mutableListOf()
    /**
     * Reads the live state on each access, trimmed, so it always shows the latest update.
     */
    private val passcode: String get() = uiState.value.passcode.trim()
    private val email: String get() = uiState.value.email.trim()

    init {
        reset()
    }

    fun reset() {
        _uiState.update {
            it.copy(
                displayPasscodeError = false,
                isLoading = false,
                displayGeneralError = false
            )
        }
    }

    fun setEmail(email: String) {
        _uiState.update { it.copy(email = email) }
    }

    fun setToken(t: String) {
        token = t
    }

    override fun onPasscodeChange(passcode: String) {
        // Any change with a non-digit or more than six characters is ignored whole, so the field
        // keeps its old value. For example "12a" is dropped. An empty string passes and clears the
        // field.
        if (passcode.all { it.isDigit() } && passcode.length <= 6) {
            _uiState.update { it.copy(passcode = passcode, displayPasscodeError = false) }
            // Typing the sixth digit submits the code without a button press.
            if (passcode.length == 6) {
                verifyPasscode()
            }
        }
    }

    override fun onPasswordCTAClick(hasPasswordSet: Boolean) {
        // no-op
    }

    override fun onContinue() {
        // Shorter codes also get through here, and the length check in verifyPasscode then rejects
        // them with otp_length_error.
        if (passcode.length <= 6) {
            _uiState.update { it.copy(passcode = passcode, displayPasscodeError = false) }

            verifyPasscode()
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

    override fun onBackPressed() {
        // no-op
    }

    private fun verifyPasscode() {
        _uiState.update { it.copy(displayGeneralError = false) }

        // For example "1234" shows the length error and never reaches the server.
        if (passcode.length < 6) {
            showPasscodeError(R.string.otp_length_error)
            return
        }

        viewModelScope.launch {
            showLoading()

            // A repeated rejected code fails locally as still valid, so the error shows and the
            // field clears with no network call.
            if (attemptedCodes.contains(passcode)) {
                handleFailedAttempt(true)
                return@launch
            }

            try {
                loginUseCase.loginWithMfaPasscode(
                    email = email,
                    token = token.orEmpty(),
                    passcode = this@VerifyEnableMfaCodeViewModel.passcode.toInt()
                )
                Logger.d(LOG_TAG, "Successful login!")
                viewModelScope.launch {
                    _event.emit(Event.MfaEnabled)
                }
            } catch (e: Exception) {
                when (e) {
                    is ApiException -> {
                        val payload = e.payload
                        // Starts as true, so any ApiException without the flag counts as a wrong
                        // code that can be retried rather than an expired one.
                        var hasValidPasscode = true

                        // The server may tell whether the current passcode can still be retried
                        if (e.errorCode == ApiResponse.Code.INVALID_STATE
                            && payload is JsonObject
                        ) {
                            if (payload.has(HAS_VALID_PASSCODE_JSON_KEY)) {
                                hasValidPasscode = payload
                                    .get(HAS_VALID_PASSCODE_JSON_KEY)
                                    .asBoolean
                            }
                        }

                        handleFailedAttempt(hasValidPasscode)
                    }

                    else -> showGeneralError()
                }

                // Logged for both API and general failures.
                Logger.exception(LOG_TAG, "Error on verifying login to enable MFA", e)
            }
        }
    }

    private fun showPasscodeError(@StringRes error: Int) {
        _uiState.update {
            it.copy(
                displayPasscodeError = true,
                isLoading = false,
                otpError = error
            )
        }
    }

    /**
     * The code is read from state and recorded before clearPasscode runs. If the order were
     * reversed, an empty string would be stored instead.
     */
    private fun handleFailedAttempt(passcodeStillValid: Boolean) {
        attemptedCodes.add(uiState.value.passcode)
        showPasscodeError(R.string.otp_code_error)
        clearPasscode()

        // When the server says the code is no longer valid, the history is emptied and the expired
        // state is shown on top of the code error.
        if (!passcodeStillValid) {
            attemptedCodes.clear()
            _uiState.update { it.copy(passcodeExpired = true, isLoading = false, displayGeneralError = false) }
        }
    }

    private fun clearPasscode() {
        _uiState.update { it.copy(passcode = "") }
    }

    private fun showLoading() {
        // Starting an attempt hides any earlier expired state.
        _uiState.update { it.copy(isLoading = true, displayPasscodeError = false, passcodeExpired = false) }
    }

    private fun showGeneralError() {
        _uiState.update { it.copy(displayGeneralError = true, displayPasscodeError = false, isLoading = false) }
    }

    /**
     * The events go through a MutableSharedFlow with no replay, so an event sent while nothing is
     * collecting is lost.
     */
    sealed class Event {
        data object TermsOfUseClicked : Event()
        data object PrivacyPolicyClicked : Event()
        data object MfaEnabled : Event()
    }

    companion object {
        private const val LOG_TAG = "VerifyEnableMfaCodeViewModel"
        private const val HAS_VALID_PASSCODE_JSON_KEY = "hasValidPasscode"
    }
}
