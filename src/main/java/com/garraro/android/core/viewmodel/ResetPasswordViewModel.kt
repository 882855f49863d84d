/*
 * Holds the state of a screen that sends either a forgot-password or a set-password email, kept in
 * one state flow that the UI reads through uiState. The init block seeds the email field from the
 * last address the use case stored and sets the one-time-passcode flag. Callers should run
 * initializeHasPasswordSet and setEnableMfa before sendForgotPasswordEmail, because they pick the
 * header texts, the send path and the flag passed to both send calls. Send results arrive through
 * scoped RxJava subscriptions and surface as a dialog via setDialog.
 */
package com.garraro.android.core.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.Util
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ResetPasswordViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val bouncer: Bouncer
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {

    /**
     * Passed unchanged to both send calls and stays false until setEnableMfa is called.
     */
    private var enableMfa = false

    private val _uiState: MutableStateFlow<ResetPasswordScreenState> by lazy {
        MutableStateFlow(ResetPasswordScreenState())
    }

    // region Private Properties
    private val isOtpEnabled: Boolean =
        bouncer.isOnAndOfVariant(Feature.ANDROID_ONE_TIME_PASSCODE, "Variant")

    private val email: String
        get() = uiState.value.email.trim()

    /**
     * Defaults to false, so a send made before initializeHasPasswordSet takes the set-password
     * path.
     */
    private var hasPasswordSet: Boolean = false
    // endregion

    // region Public Properties
    val uiState: StateFlow<ResetPasswordScreenState> by lazy {
        _uiState.asStateFlow()
    }
    // endregion

    companion object {
        private const val LOG_TAG = "ResetPasswordViewModel"
    }

    /**
     * Runs after the isOtpEnabled initializer because it is declared later; a null last address
     * becomes an empty field.
     */
    init {
        _uiState.update {
            it.copy(
                isOtpEnabled = isOtpEnabled,
                email = loginUseCase.lastEmailAddressUsed.orEmpty()
            )
        }
    }

    // region Public Methods
    fun hideTopAppBar() {
        _uiState.update {
            it.copy(showTopAppBar = false)
        }
    }

    fun initializeHasPasswordSet(hasPassword: Boolean) {
        hasPasswordSet = hasPassword
        var headerRes: Int
        var ctaRes: Int
        var descriptionRes: Int
        if (hasPassword) {
            headerRes = R.string.bp_forgot_password_header
            descriptionRes = R.string.bp_forgot_password_description
            ctaRes = R.string.bp_forgot_password_reset_cta
        } else {
            headerRes = R.string.bp_set_password_header
            descriptionRes = R.string.bp_set_password_description
            ctaRes = R.string.bp_send_password_cta
        }

        // Only the three text resources change here; the send branch is chosen from hasPasswordSet
        // at send time.
        _uiState.update { ResetPasswordScreenState ->
            ResetPasswordScreenState.copy(
                headerTitle = headerRes, headerDescription = descriptionRes, sendPasswordResetCta = ctaRes
            )
        }
    }

    fun onEmailChange(email: String) {
        // Both branches end with displayEmailError equal to whether the trimmed input is invalid,
        // so the error appears as soon as the text becomes invalid, even mid-typing.
        if (uiState.value.displayEmailError && Util.isValidEmail(email.trim())) {
            _uiState.update { it.copy(email = email, displayEmailError = false) }
        } else {
            _uiState.update { it.copy(email = email, displayEmailError = !Util.isValidEmail(email.trim())) }
        }
    }

    fun setEnableMfa(enableMfaStatus: Boolean) {
        enableMfa = enableMfaStatus
    }

    fun sendForgotPasswordEmail() {
        // An invalid address returns silently, with no dialog and no state change; a valid one is
        // stored as the last used address before sending.
        if (Util.isValidEmail(email)) {
            loginUseCase.lastEmailAddressUsed = email
            if (hasPasswordSet) {
                // Failure logs the throwable and shows the error title with the failure message;
                // success shows a sent title with the default check-inbox message.
                loginUseCase.sendForgotPasswordEmail(email, enableMfa)
                    .subscribeScoped(
                        onError = {
                            Logger.exception(it)
                            setDialog(true, R.string.error, R.string.reset_password_send_failure)
                        },
                        onComplete = {
                            setDialog(true, R.string.bp_forgot_password_reset_sent)
                        }
                    )
            } else {
                loginUseCase.sendSetPasswordEmail(email, enableMfa)
                    .subscribeScoped(
                        onError = {
                            Logger.exception(it)
                            setDialog(true, R.string.error, R.string.reset_password_send_failure)
                        },
                        onComplete = {
                            setDialog(true, R.string.bp_forgot_password_set_sent)
                        }
                    )
            }
        }
    }

    fun sendSignInPasscode(emailAddress: String) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; nothing is
        // written to state.
        viewModelScope.launch {
            loginUseCase.sendSignInPasscode(emailAddress)
        }
    }

    fun onDismissDialog() {
        // Also resets the title and message to their defaults, while hideDialog only changes
        // visibility.
        setDialog(isVisible = false)
    }

    private fun setDialog(
        isVisible: Boolean,
        @StringRes dialogTitle: Int = R.string.bp_forgot_password_reset_sent,
        @StringRes dialogMessage: Int = R.string.bp_forgot_password_check_inbox
    ) {
        _uiState.update {
            it.copy(
                showDialog = isVisible,
                dialogTitle = dialogTitle,
                dialogMessage = dialogMessage
            )
        }
    }

    fun hideDialog() {
        _uiState.update {
            it.copy(showDialog = false)
        }
    }

    fun setIsEmailEditable(canEdit: Boolean) {
        _uiState.update { it.copy(canEditEmail = canEdit) }
    }

    fun setIsOtpEnabled(isEnabled: Boolean) {
        _uiState.update { it.copy(isOtpEnabled = isEnabled) }
    }
    // endregion
}
