/*
 * Keeps the sign-in form as a StateFlow of SignInScreenState, changed only through copy-based
 * updates. Bouncer feature checks set the starting Facebook button visibility and, in init, the
 * OTP flag. Typing handlers validate email and password as text arrives. Setters switch the
 * header, messages, errors, busy state and social options, and getters expose trimmed email and
 * password.
 */
package com.garraro.android.core.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.garraro.android.core.R
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.Util
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SignInViewModel @Inject constructor(private val bouncer: Bouncer) : ViewModel() {

    /**
     * Built lazily on first access, which is the init block, so the Facebook check is read once
     * here and later flag changes don't reach this state.
     */
    private val _uiState: MutableStateFlow<SignInScreenState> by lazy {
        MutableStateFlow<SignInScreenState>(
            SignInScreenState(
                displayFacebookButton = !removeFacebookRegistration,
            )
        )
    }

    val uiState: StateFlow<SignInScreenState> by lazy {
        _uiState.asStateFlow()
    }

    private val isOtpEnabled: Boolean = bouncer.isOnAndOfVariant(Feature.ANDROID_ONE_TIME_PASSCODE, "Variant")

    init {
        _uiState.update { it.copy(isOtpEnabled = isOtpEnabled) }
    }

    val email: String get() = uiState.value.email.trim()
    val password: String get() = uiState.value.password.trim()
    private val removeFacebookRegistration: Boolean
        get() = bouncer.isOnAndOfVariant(Feature.ANDROID_REMOVE_FB_REGISTRATION, "Variant")

    fun onEmailChange(email: String) {
        // Either branch leaves the error flag equal to the trimmed text being invalid, so the
        // error shows from the first keystroke, and the raw untrimmed text is what gets stored.
        if (uiState.value.displayEmailError && Util.isValidEmail(email.trim())) {
            _uiState.update { it.copy(email = email, displayEmailError = false) }
        } else {
            _uiState.update { it.copy(email = email, displayEmailError = !Util.isValidEmail(email.trim())) }
        }
    }

    /**
     * Example: "  " is stored and shows the blank error unless ignoreError is set, yet it enables
     * the CTA because it is not empty.
     */
    fun onPasswordChange(password: String, ignoreError: Boolean = false) {
        _uiState.update {
            it.copy(
                password = password,
                displayPasswordError = if (!ignoreError) password.isBlank() else false,
                isCtaEnabled = password.isNotEmpty(),
            )
        }
    }

    /**
     * Shares isCtaEnabled with onPasswordChange, so a password edit made while busy re-enables the
     * CTA.
     */
    fun setIsBusy(isBusy: Boolean) {
        _uiState.update {
            it.copy(isCtaEnabled = !isBusy)
        }
    }

    fun setHeader(@StringRes headerId: Int) {
        _uiState.update {
            it.copy(headerId = headerId)
        }
    }

    fun setShowSignInMessage(showMessage: Boolean, @StringRes messageId: Int = R.string.sign_in_reauth_message) {
        _uiState.update {
            it.copy(
                showSignInMessage = showMessage,
                signInMessageId = messageId,
            )
        }
    }

    fun setShowGeneralError(showError: Boolean, errorMessage: String = "") {
        _uiState.update {
            it.copy(
                displayGeneralError = showError,
                generalError = errorMessage,
            )
        }
    }

    fun setCanEditEmail(canEdit: Boolean) {
        _uiState.update {
            it.copy(canEditEmail = canEdit)
        }
    }

    fun setShowSocialSignIn(showSocial: Boolean) {
        _uiState.update {
            it.copy(showSocialSignIn = showSocial)
        }
    }
}
