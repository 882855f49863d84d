/*
 * Holds the password and security screen's state and turns its clicks into one-off navigation
 * events. State lives in a StateFlow filled by initialize or by refresh. For third-party logins,
 * refresh sets only the Facebook and Google flags; otherwise it asks the login use case for the
 * password and MFA status. Clicks emit Event values on a SharedFlow from viewModelScope, and
 * failures surface through the dialog fields of the state.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.PasswordAndSecurityTracker
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.model.login.ExistingUserResponse
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.logging.Logger
import com.garraro.feature.settings.ui.R
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every callback does nothing, giving a handler that ignores all screen input.
 */
val trivialPasswordAndSecurityUiHandler = object : PasswordAndSecurityUiHandler {
    override fun onPageImpression() {}
    override fun onChangePasswordClick() {}
    override fun onAddPasswordClick() {}
    override fun onEnableMfa() {}
    override fun onDisableMfa() {}
    override fun onDismissDialog() {}
}

class PasswordAndSecurityViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val loginUseCase: LoginUseCase,
    private val tracker: PasswordAndSecurityTracker
) : ViewModel(), CollectDisposable by CollectDisposableImpl(), PasswordAndSecurityUiHandler {

    /**
     * One-off navigation requests for the screen's host; each is emitted on event rather than
     * stored in state.
     */
    sealed class Event {
        data class SignInRequired(val isPasswordSet: Boolean, val enableMfa: Boolean) : Event()
        data object ChangePassword : Event()
        data object DisableMfaVerificationRequired : Event()
    }

    private val _uiState by lazy { MutableStateFlow(PasswordAndSecurityScreenState()) }
    val uiState by lazy { _uiState.asStateFlow() }

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event
    /**
     * Read from the current state at call time, so events carry the latest refreshed values.
     */
    private val hasPassword: Boolean
        get() = _uiState.value.hasPassword
    private val isMfaRequired: Boolean
        get() = _uiState.value.isMfaRequired

    init {
        // The tracker asks this provider for its page name, which is always PAGE_NAME.
        tracker.pageNameProvider = { PAGE_NAME }
    }

    /**
     * Replaces only the password and MFA flags, keeping the login-provider and dialog fields.
     */
    fun initialize(hasPassword: Boolean, isMfaEnabled: Boolean, isMfaRequired: Boolean) =
        _uiState.update {
            it.copy(
                hasPassword = hasPassword,
                isMfaEnabled = isMfaEnabled,
                isMfaRequired = isMfaRequired
            )
        }

    /**
     * Does nothing without a current login. A third-party sign-in sets only the Facebook or Google
     * flag and leaves the password and MFA flags as they were. For other logins with a primary
     * email, a successful registration lookup feeds initialize, while an error is only logged. The
     * subscription is held in compositeDisposable.
     */
    fun refresh() {
        loginManager.currentLogin?.let { currentLogin ->
            val isTps = RegistrationAuthority.isThirdPartySignIn(currentLogin.registrationAuthority?.name)
            if (isTps) {
                val registrationAuthority = currentLogin.registrationAuthority?.name
                val registrationAuthorityEnum = RegistrationAuthority.fromName(registrationAuthority)
                // An authority other than FACEBOOK or GOOGLE leaves both flags false.
                _uiState.update {
                    it.copy(
                        isFacebookLogin = registrationAuthorityEnum == RegistrationAuthority.FACEBOOK,
                        isGoogleLogin = registrationAuthorityEnum == RegistrationAuthority.GOOGLE
                    )
                }
            } else loginManager.currentLogin?.primaryEmail?.let { email ->
                loginUseCase.isEmailRegistered(email)
                    .subscribeBy(
                        onError = { error ->
                            Logger.exception(
                                LOG_TAG,
                                "Error checking login status for MFA enabled/required and password set status",
                                error
                            )
                        },
                        onSuccess = { userResponse: ExistingUserResponse ->
                            Logger.d(
                                LOG_TAG,
                                "UserResponse: hasPasswordSet=${userResponse.hasPasswordSet} , mfaEnabled=${userResponse.mfaEnabled}, mfaRequired=${userResponse.mfaRequired}"
                            )
                            val isMfaEnabled = userResponse.mfaEnabled
                            val isMfaRequired = userResponse.mfaRequired
                            initialize(userResponse.hasPasswordSet, isMfaEnabled, isMfaRequired)
                        }
                    ).addTo(compositeDisposable)
            }
        }
    }

    /**
     * Every call writes all three dialog fields, so omitting the title and message resets them to
     * the reset-password email strings; dismissing through setDialog(false) restores those
     * defaults as well.
     */
    private fun setDialog(
        isVisible: Boolean,
        dialogTitle: Int =
            com.garraro.android.core.R.string.reset_password_email_header,
        dialogMessage: Int =
            com.garraro.android.core.R.string.reset_password_email_message
    ) = _uiState.update {
        it.copy(
            showDialog = isVisible,
            dialogTitle = dialogTitle,
            dialogMessage = dialogMessage
        )
    }

    /**
     * Sends the current password flag and passes the current MFA-required flag as enableMfa.
     */
    override fun onAddPasswordClick() {
        viewModelScope.launch {
            _event.emit(Event.SignInRequired(hasPassword, isMfaRequired))
        }
    }

    override fun onChangePasswordClick() {
        viewModelScope.launch {
            _event.emit(Event.ChangePassword)
        }
    }

    /**
     * Unlike onAddPasswordClick, always requests sign-in with enableMfa set to true.
     */
    override fun onEnableMfa() {
        tracker.trackEnableMfaClick()
        viewModelScope.launch {
            _event.emit(Event.SignInRequired(hasPassword, enableMfa = true))
        }
    }

    /**
     * The disable-MFA verification event is emitted only after sendDisableMfaCode returns without
     * throwing; any exception is logged and shows the settings error dialog instead.
     */
    override fun onDisableMfa() {
        tracker.trackDisableMfaClick()
        viewModelScope.launch {
            try {
                loginUseCase.sendDisableMfaCode()
                _event.emit(Event.DisableMfaVerificationRequired)
            } catch (exception: Exception) {
                Logger.exception(exception)
                setDialog(
                    isVisible = true,
                    dialogTitle = R.string.settings_error_title,
                    dialogMessage = R.string.settings_error_message
                )
            }
        }
    }

    override fun onPageImpression() = tracker.trackPageImpression()

    override fun onDismissDialog() = setDialog(false)

    companion object {
        private const val LOG_TAG = "PasswordAndSecurityViewModel"
        private const val PAGE_NAME = "password_security"
    }
}
