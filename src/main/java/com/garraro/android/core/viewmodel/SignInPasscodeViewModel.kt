/*
 * Drives a passcode sign-in screen by keeping its state in a StateFlow, taking digit input and
 * checking the code as soon as six digits are entered. A non-blank token set through setToken
 * sends the check down the MFA path; otherwise it goes down the OTP path. Either path, once
 * accepted, finishes through attemptLogin, an Rx single whose subscription goes into the delegated
 * compositeDisposable. Rejected codes are kept in attemptedCodes so that repeating one is refused
 * locally, and that list is emptied whenever the server reports the current passcode as no longer
 * valid.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.garraro.android.core.R
import com.garraro.android.core.analytics.login.SignInPasscodeTrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SignInPasscodeViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val loginManager: LoginManager,
    private val signInPasscodeTrackingController: SignInPasscodeTrackingController
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {

    private val _uiState: MutableStateFlow<SignInPasscodeScreenState> by lazy {
        MutableStateFlow(SignInPasscodeScreenState())
    }
    val uiState: StateFlow<SignInPasscodeScreenState> by lazy { _uiState.asStateFlow() }

    /**
     * Holds the codes rejected while the current passcode is still valid, so that entering one of
     * them again fails without a server call.
     */
    private var attemptedCodes: MutableList<String> = mutableListOf()
    /**
     * Always read trimmed from the latest state, so values typed into the screen and values set by
     * the setters are compared the same way.
     */
    private val passcode get() = uiState.value.passcode.trim()
    private val email get() = uiState.value.email.trim()
    private var isMfaEnabledForUser: Boolean = false

    private var token: String? = null

    /**
     * The token decides the path: null, "" or whitespace gives OTP, and anything else gives MFA.
     */
    private fun isMfaScenario(): Boolean = !token.isNullOrBlank()

    /**
     * Fills in the last email used, or an empty string when there is none, and starts with no
     * loader and no passcode error.
     */
    init {
        _uiState.update {
            it.copy(
                email = loginUseCase.lastEmailAddressUsed ?: "",
                displayPasscodeError = false,
                isLoading = false
            )
        }
    }

    fun setIsMfaEnabledForUser(isEnabled: Boolean) {
        isMfaEnabledForUser = isEnabled
    }

    fun setMfaFlow() {
        _uiState.update {
            it.copy(
                showSetAPasswordCta = false,
                headerTitle = R.string.settings_last_step
            )
        }
    }

    fun setToken(t: String) {
        token = t
    }

    fun setEmail(email: String) {
        _uiState.update {
            it.copy(
                email = email
            )
        }
    }

    /**
     * The CTA label follows the flag: a user with a password is offered password sign-in, and one
     * without is offered to set a password.
     */
    fun setHasPasswordSet(hasPassword: Boolean) {
        _uiState.update {
            it.copy(
                hasPasswordSet = hasPassword,
                passwordCtaString =
                if (hasPassword) R.string.otp_sign_in_password
                else R.string.otp_set_password
            )
        }
    }

    fun hideTopAppBar() {
        _uiState.update { it.copy(showTopAppBar = false) }
    }

    fun trackSignPasscode() {
        if (isMfaScenario()) {
            signInPasscodeTrackingController.trackSignInMFAPasscodeAttempt()

            return
        }

        signInPasscodeTrackingController.trackSignInPasscodeAttempt()
    }

    /**
     * Rejected input is ignored and leaves the previous state untouched. For example, "12a" is
     * dropped because it has a non-digit, and "1234567" is dropped because it is longer than six
     * characters.
     */
    fun onPasscodeChange(passcode: String) {
        if (passcode.any { !it.isDigit() }) return

        if (passcode.length > OTP_MAX_LENGTH) return

        _uiState.update { it.copy(passcode = passcode, displayPasscodeError = false) }
        // Reaching exactly six digits starts verification on its own, without a separate submit.
        if (passcode.length == OTP_MAX_LENGTH) {
            verifyPasscode()
        }
    }

    fun verifyPasscode() {
        _uiState.update { it.copy(displayGeneralError = false) }
        // A short code such as "123" only shows the length error and never launches a request.
        if (passcode.length < OTP_MAX_LENGTH) {
            showPasscodeError(R.string.otp_length_error)
            return
        }
        // The loader is shown before the branch runs. The MFA and OTP helpers each launch their
        // own coroutine, so this one returns right after dispatching.
        viewModelScope.launch {
            showLoader()
            when {
                // This is by design, if the user inputs a failed passcode, call it locally
                // and do not hit the servers again.
                attemptedCodes.contains(passcode) -> handleFailedAttempt(true)
                // Six digits always fit in an Int, but leading zeros are dropped, so "012345" is
                // sent as 12345.
                isMfaScenario() -> verifyMfaPasscode(email, token ?: "", passcode.toInt())
                else -> verifyOtpPasscode(email, passcode.toInt())
            }
        }
    }

    private fun verifyMfaPasscode(email: String, token: String, passcode: Int) {
        viewModelScope.launch {
            try {
                loginUseCase.loginWithMfaPasscode(email, token, passcode)
                // The MFA success event is sent only while the flag is false, and setting the flag
                // here stops a second send from this instance.
                if (!isMfaEnabledForUser) {
                    signInPasscodeTrackingController.trackSignInMFAPasscodeSuccess()
                    isMfaEnabledForUser = true
                }
                attemptLogin()
            } catch (err: Exception) {
                // Only an ApiException whose payload is a JSON object carrying hasValidPasscode
                // counts as a wrong code. Any other failure shows the general error, and both
                // cases are logged.
                val errorPayload = (err as? ApiException)?.payload
                if (errorPayload is JsonObject && errorPayload.has(SignInPasscodeViewModel.HAS_VALID_PASSCODE_JSON_KEY)) {
                    val hasValidPasscode = errorPayload.get(SignInPasscodeViewModel.HAS_VALID_PASSCODE_JSON_KEY).asBoolean
                    handleFailedAttempt(hasValidPasscode)
                } else {
                    showGeneralError()
                }
                Logger.exception(
                    LOG_TAG,
                    "Error on MFA login with Passcode",
                    err
                )
            }
        }
    }

    private fun verifyOtpPasscode(email: String, passcode: Int) {
        viewModelScope.launch {
            try {
                val data = loginUseCase.signInByPasscode(email, passcode)
                // A response that is not logged in is treated as a wrong code, with the server's
                // hasValidPasscode deciding whether a new code is needed.
                if (!data.isLoggedIn) {
                    handleFailedAttempt(data.hasValidPasscode)
                    return@launch
                }
                attemptLogin()
            } catch (err: Exception) {
                showGeneralError()
                Logger.exception(
                    LOG_TAG,
                    "Error on OTP login with Passcode",
                    err
                )
            }
        }
    }

    /** Completes the login after the passcode has been accepted. */
    fun attemptLogin() {
        // On success the screen flags are reset, the result is passed to loginManager, and the
        // success event records whether this was the MFA path.
        loginUseCase
            .loginByRedirect(isNewLogin = false)
            .subscribeBy(
                onError = {
                    showGeneralError()
                    Logger.exception(
                        LOG_TAG,
                        "Error on Login",
                        it
                    )
                },
                onSuccess = {
                    resetView()
                    loginManager.setNewLogin(it)
                    signInPasscodeTrackingController.trackSignInPasscodeSuccess(isMfaScenario())
                }
            )
            .addTo(compositeDisposable)
    }

    private fun showPasscodeError(error: Int) {
        _uiState.update {
            it.copy(
                displayPasscodeError = true,
                isLoading = false,
                otpError = error
            )
        }
    }

    private fun handleFailedAttempt(passcodeStillValid: Boolean) {
        // The code is recorded before clearPasscode empties it, so this order matters. A repeated
        // code is added again, so the list can hold duplicates.
        attemptedCodes.add(uiState.value.passcode)
        showPasscodeError(R.string.otp_code_error)
        clearPasscode()

        // Generate a new passcode once the current one is no longer valid.
        if (!passcodeStillValid) {
            // The code that just failed is discarded along with the rest, because a new passcode
            // makes the old rejections irrelevant.
            attemptedCodes.clear()
            // Only the OTP path asks for a new code here; the MFA path only records that a
            // regeneration happened.
            if (isMfaScenario()) {
                signInPasscodeTrackingController.trackSignInMFAPasscodeRegeneration()
            } else {
                sendPasscode()
            }
            // Shows the notice that a new code was issued and clears the general error set earlier
            // by any failure.
            _uiState.update {
                it.copy(
                    displayAttemptInfo = true,
                    isLoading = false,
                    displayGeneralError = false
                )
            }
        }
    }

    private fun clearPasscode() {
        _uiState.update { it.copy(passcode = "") }
    }

    private fun showLoader() {
        _uiState.update {
            it.copy(
                displayAttemptInfo = false,
                displayPasscodeError = false,
                isLoading = true
            )
        }
    }

    private fun showGeneralError() {
        _uiState.update {
            it.copy(
                displayPasscodeError = false,
                isLoading = false,
                displayGeneralError = true
            )
        }
    }

    /** Clears the loader, error and passcode-sent flags. */
    fun resetView() {
        _uiState.update {
            it.copy(
                displayAttemptInfo = false,
                displayPasscodeError = false,
                isLoading = false,
                displayGeneralError = false
            )
        }
    }

    /**
     * Sends to the trimmed email from the current state. A failure shows the general error but
     * leaves the attempt info displayed.
     */
    private fun sendPasscode() {
        viewModelScope.launch {
            try {
                loginUseCase.sendSignInPasscode(email)
            } catch (err: Exception) {
                showGeneralError()
                Logger.exception(
                    LOG_TAG,
                    "Error on sending sign-in Passcode",
                    err
                )
            }
        }
    }

    companion object {
        private const val LOG_TAG = "SignInPasscodeViewModel"
        /**
         * Only the six-digit length limit is read in this class.
         */
        const val OTP_MAX_ATTEMPTS = 5
        const val OTP_MAX_LENGTH = 6
        private const val HAS_VALID_PASSCODE_JSON_KEY = "hasValidPasscode"
    }
}
