/*
 * Sends a set-password email to the address the user types and reports the result on screen. Text
 * edits go through onEmailChange into one state flow. sendForgotPasswordEmail reads the trimmed
 * address from that state, calls LoginUseCase with the MFA flag, and shows the outcome by turning
 * on a dialog in the same state. One-off navigation signals travel separately through the event
 * flow. setEnableMfa must run before sending for the flag to reach the request.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.ResetPasswordScreenState
import com.garraro.android.core.viewmodel.ResetPasswordUiHandler
import com.garraro.android.logging.Logger
import com.garraro.feature.settings.ui.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SetPasswordViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase
) : ViewModel(), CollectDisposable by CollectDisposableImpl(), ResetPasswordUiHandler {

    /**
     * One-shot signals for the screen: PasswordSent follows dismissing the dialog, and the other
     * two follow taps on the legal links.
     */
    sealed class Event {
        object PasswordSent : Event()
        object TermsOfUseClicked : Event()
        object PrivacyPolicyClicked : Event()
    }

    /**
     * Starts false, so the email is sent without MFA unless setEnableMfa(true) ran first.
     */
    private var enableMfa: Boolean = false

    private val _uiState by lazy {
        MutableStateFlow(
            ResetPasswordScreenState(
                headerTitle = R.string.settings_set_a_password,
                headerDescription = R.string.settings_set_a_password_description,
                sendPasswordResetCta = com.garraro.android.core.R.string.bp_send_password_cta
            )
        )
    }

    val uiState: StateFlow<ResetPasswordScreenState> by lazy { _uiState.asStateFlow() }

    /**
     * Built with no replay, so an event emitted while nothing is collecting is dropped, not
     * delivered later.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    /**
     * Read from the current state on each access, so spaces around the typed address never reach
     * validation or the request.
     */
    private val email
        get() = _uiState.value.email.trim()

    /**
     * Hiding needs only isVisible, but the omitted arguments also reset the title and message to
     * the reset-password defaults and clear the target email.
     */
    private fun setDialog(
        isVisible: Boolean,
        dialogTitle: Int = com.garraro.android.core.R.string.reset_password_email_header,
        dialogMessage: Int = com.garraro.android.core.R.string.reset_password_email_message,
        dialogMessageTargetEmail: String = ""
    ) {
        _uiState.update {
            it.copy(
                showDialog = isVisible,
                dialogTitle = dialogTitle,
                dialogMessage = dialogMessage,
                dialogTargetEmail = dialogMessageTargetEmail
            )
        }
    }

    override fun onEmailChange(email: String) {
        _uiState.update {
            it.copy(email = email)
        }
    }

    override fun onResetPasswordClick() {
        sendForgotPasswordEmail()
    }

    override fun onTermsClick() {
        viewModelScope.launch { _event.emit(Event.TermsOfUseClicked) }
    }

    override fun onPrivacyClick() {
        viewModelScope.launch { _event.emit(Event.PrivacyPolicyClicked)}
    }

    override fun onDismissDialog() {
        setDialog(isVisible = false)

        viewModelScope.launch {
            _event.emit(Event.PasswordSent)
        }
    }

    override fun onOTPCtaClick() {

    }

    override fun onBackPressed() {

    }

    fun setEnableMfa(enableMfaStatus: Boolean) {
        enableMfa = enableMfaStatus
    }

    fun sendForgotPasswordEmail() {
        // An address that fails validation leaves the state unchanged and shows no dialog.
        if (Util.isValidEmail(email)) {
            loginUseCase.lastEmailAddressUsed = email
            // The first callback receives the failure, logs it and shows the error dialog; the
            // second shows the check-inbox dialog naming the address.
            loginUseCase.sendSetPasswordEmail(email, enableMfa).subscribeScoped(
                {
                    Logger.exception(it)
                    setDialog(
                        isVisible = true,
                        dialogTitle = com.garraro.android.core.R.string.error,
                        dialogMessage = com.garraro.android.core.R.string.reset_password_send_failure
                    )
                }, {
                    setDialog(
                        isVisible = true,
                        dialogTitle = com.garraro.android.core.R.string.bp_forgot_password_check_inbox,
                        dialogMessage = com.garraro.android.core.R.string.bp_forgot_password_set_sent_to_email,
                        dialogMessageTargetEmail = email
                    )
                }
            )
        }
    }

    companion object {
        private const val LOG_TAG = "SetPasswordViewModel"
    }
}
