/*
 * Backs an onboarding login screen. It keeps the screen state in a state flow and posts one-shot
 * navigation and error events. A press of the main button is routed by the button's current text
 * resource: either to an email lookup or to a password sign-in. The email lookup caches the
 * server's existing-user response, and that cached value later decides between the MFA login and
 * the plain password login, so a lookup normally comes before a password sign-in. Rx calls are
 * subscribed through the delegated `CollectDisposable`, while suspend calls run in
 * `viewModelScope`.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.garraro.android.core.R
import com.garraro.android.core.analytics.DynamicBouncerExperimentTracker
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.EmailQueryResult
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.bouncer.Feature.ANDROID_CREDENTIAL_API_MANAGER
import com.garraro.android.core.model.bouncer.Feature.ANDROID_ONE_TIME_PASSCODE
import com.garraro.android.core.model.bouncer.Feature.ANDROID_POST_REG_PUSH_PROMPT
import com.garraro.android.core.model.bouncer.Feature.ANDROID_REMOVE_FB_REGISTRATION
import com.garraro.android.core.model.login.ExistingUserResponse
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.onboarding.fragments.apponboarding.AppOnboardingLoginFragmentDirections
import com.garraro.android.feature.onboarding.fragments.apponboarding.AppOnboardingLoginScreenState
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppOnboardingLoginViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val loginUseCase: LoginUseCase,
    private val bouncer: Bouncer,
    private val dynamicBouncerExperimentTracker: DynamicBouncerExperimentTracker
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {

    /**
     * Last response from an email lookup, set in `signInUser` and replaced on each lookup; while
     * null, `hasPasswordSet` and `useMfaLogin` both read false.
     */
    private var existingUserResponse: ExistingUserResponse? = null

    /**
     * A getter, so the flag is re-read on every access; it is only used for the initial state,
     * where it hides the password field when on.
     */
    private val removeFacebookRegistration: Boolean
        get() = bouncer.isOnAndOfVariant(ANDROID_REMOVE_FB_REGISTRATION, "Variant")

    /**
     * Lazy, so `_uiState`, declared below, is only read on first access, after construction has
     * finished.
     */
    val uiState: StateFlow<AppOnboardingLoginScreenState> by lazy {
        _uiState.asStateFlow()
    }

    /**
     * Built on first access, so the flag checks for OTP and password display run then, not at
     * construction; it starts with empty fields and the continue-with-email button.
     */
    private val _uiState: MutableStateFlow<AppOnboardingLoginScreenState> by lazy {
        MutableStateFlow(
            AppOnboardingLoginScreenState(
                otpEnabled = isOtpEnabled(),
                email = "",
                displayEmailError = false,
                password = "",
                hasPasswordSet = false,
                displayPassword = !removeFacebookRegistration,
                showClearIcon = false,
                buttonTextId = R.string.app_onboarding_login_continue_with_email
            )
        )
    }

    /**
     * One-shot events are posted through the private processor and exposed read-only to the
     * screen.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    val hasPasswordSet: Boolean
        get() = existingUserResponse?.hasPasswordSet ?: false

    /**
     * True only when a response is cached and at least one of its MFA flags is exactly true; a
     * null flag counts as false.
     */
    val useMfaLogin: Boolean
        get() = existingUserResponse != null && (
            existingUserResponse?.mfaEnabled == true ||
                existingUserResponse?.mfaRequired == true
            )

    /**
     * Trimmed on read, while the state keeps the raw text so typing is not altered; both the
     * lookup and the password sign-in use this trimmed value.
     */
    private val email get() = uiState.value.email.trim()

    fun isOtpEnabled() =
        bouncer.isOnAndOfVariant(ANDROID_ONE_TIME_PASSCODE, "Variant")

    private fun isMFABouncerEnabled() =
        bouncer.isOn(Feature.ANDROID_MFA)

    fun isCredentialManagerBouncerEnabled() =
        bouncer.isOnAndOfVariant(ANDROID_CREDENTIAL_API_MANAGER, "Variant")

    /**
     * Suspend-based MFA login. On success it clears loading and emits `NavigateOTP` with the
     * returned token. On any exception it logs, clears loading and emits `Error`, and it may also
     * show a general error.
     */
    private fun loginWithMfa(email: String, password: String) {
        viewModelScope.launch {
            try {
                val result = loginUseCase.loginToEnableMfa(email, password)
                setCtaLoading(false)
                // The token from the MFA login is passed to the OTP screen. The loading state is
                // reset before navigating.
                _events.postEvent(Event.NavigateOTP(result.token))
            } catch (exception: Exception) {
                Logger.exception("AppOnboardingLoginViewModel", "Sign in with password for MFA error", exception)
                setCtaLoading(false)
                _events.postEvent(Event.Error(exception))
                // Only an `INVALID_ARGUMENT` code with a non-null message sets the general error
                // text; every other failure relies on the `Error` event alone.
                if (exception is ApiException) {
                    val resultCode = exception.errorCode

                    Logger.d(
                        "AppOnboardingLoginViewModel",
                        String.format(
                            "Sign in with password for MFA error with resultCode: %s",
                            resultCode.toString()
                        )
                    )
                    when (resultCode) {
                        ApiResponse.Code.INVALID_ARGUMENT -> exception.message?.let {
                            setShowGeneralError(true, it)
                        }
                        else -> {
                            /* do nothing, just use the default error */
                        }
                    }
                }
            }
        }
    }

    /**
     * Google login never touches the loading state. On success, a copy of the login marked as
     * logged in is handed to `loginManager`; on failure the error is posted.
     */
    fun loginWithGoogle(userId: String, registrationReason: RegistrationReason? = null) {
        loginUseCase.loginGoogleUser(userId, registrationReason).subscribeScoped(
            onError = {
                Logger.exception(it)
                _events.postEvent(Event.Error(it))
            },
            onSuccess = {
                val newLogin = it.copy(
                    isLoggedIn = true
                )
                loginManager.setNewLogin(newLogin)
            }
        )
    }

    fun sendSignInPasscode(email: String) {
        // Launched and not observed: no event or state change follows from this call.
        viewModelScope.launch { loginUseCase.sendSignInPasscode(email) }
    }

    /**
     * Posts `ForgotPasswordEmail(true)` on completion or `ForgotPasswordEmail(false)` on error.
     * The `Disposable` is returned so the caller can cancel the request.
     */
    fun forgotPassword(email: String): Disposable {
        val completable = loginUseCase.sendForgotPasswordEmail(email)
            .doOnSubscribe {
                // Runs when the request is subscribed, before it completes, so the address is
                // recorded even if sending later fails.
                loginUseCase.setLastPasswordResetEmailAddress(email)
            }
        return completable.subscribeScoped(
            onError = {
                _events.postEvent(Event.ForgotPasswordEmail(false))
                Logger.exception("AppOnboardingLoginViewModel", "Failed to send forgot password email", it)
            },
            onComplete = {
                _events.postEvent(Event.ForgotPasswordEmail(true))
            }
        )
    }

    /**
     * The MFA path needs both the feature flag and a cached MFA response. For example, with the
     * flag on but no lookup yet, `useMfaLogin` is false and the plain path runs.
     */
    fun signInWithPassword(email: String, password: String) {
        if (isMFABouncerEnabled() && useMfaLogin) {
            loginWithMfa(email, password)
        } else {
            signInWithEmailPassword(email, password)
        }
    }

    /**
     * Plain password login. On success it only clears loading and posts no event; errors are
     * handled the same way as in `loginWithMfa`.
     */
    private fun signInWithEmailPassword(
        email: String,
        password: String
    ): Disposable {
        return loginUseCase.loginWithEmailPassword(email, password).subscribeScoped(
            onError = { error ->

                Logger.exception("AppOnboardingLoginViewModel", "Sign in with password error", error)
                setCtaLoading(false)
                _events.postEvent(Event.Error(error))

                if (error is ApiException) {
                    val resultCode = error.errorCode

                    Logger.d(
                        "AppOnboardingLoginViewModel",
                        String.format(
                            "Sign in with password error with resultCode: %s",
                            resultCode.toString()
                        )
                    )
                    // As in the MFA path, only `INVALID_ARGUMENT` with a message surfaces text in
                    // the state.
                    when (resultCode) {
                        ApiResponse.Code.INVALID_ARGUMENT -> error.message?.let {
                            setShowGeneralError(true, it)
                        }
                        else -> {
                            /* do nothing, just use the default error */
                        }
                    }
                }
            },
            onSuccess = {
                setCtaLoading(false)
            }
        )
    }

    /**
     * Caches `result` as soon as the lookup emits, before the returned `Single` is subscribed. The
     * cases are checked in this order: a suggested third-party authority wins over an existing
     * account, an existing account needs sign-in, and anyone else is registered.
     */
    private fun signInUser(
        email: String,
        registrationReason: RegistrationReason?,
        result: ExistingUserResponse,
        appNotificationsUseCase: AppNotificationsUseCase
    ): Single<EmailQueryResult> {
        existingUserResponse = result
        Logger.d(
            "AppOnboardingLoginViewModel",
            "Caching existingUserResponse: " +
                "hasPasswordSet=${result.hasPasswordSet} , " +
                "mfaEnabled=${result.mfaEnabled}, " +
                "mfaRequired=${result.mfaRequired}"
        )
        return Single.create { emitter ->
            if (RegistrationAuthority.isThirdPartySignIn(result.suggestedSignInAuthority)) {
                emitter.onSuccess(
                    EmailQueryResult.NudgeThirdPartySignIn(
                        RegistrationAuthority.fromName(result.suggestedSignInAuthority)!!
                    )
                )
            } else if (result.exists) {
                val hasPassword = result.hasPasswordSet
                emitter.onSuccess(EmailQueryResult.SignInRequired(email, hasPassword))
            } else {
                // The registration subscription is scoped to this view model. Its error goes to
                // the outer emitter; on success the login is stored as logged in, the notification
                // count is decremented, and `UserRegistered` is emitted.
                loginManager.registerUser(email, registrationReason).subscribeScoped(
                    onError = {
                        emitter.onError(it)
                    },
                    onSuccess = {
                        val newLogin = it.copy(
                            isLoggedIn = true
                        )
                        loginManager.setNewLogin(newLogin)
                        appNotificationsUseCase.decrementLoggedInNotificationCount()
                        emitter.onSuccess(EmailQueryResult.UserRegistered(newLogin))
                    }
                )
            }
        }
    }

    /**
     * Prefills for a password prompt. For example, with a last email of null, the email becomes ""
     * and the button stays on continue; with a non-empty last email, the button shows sign in.
     * `displayPassword` is left unchanged.
     */
    fun setup(promptPassword: Boolean) {
        if (promptPassword) {
            _uiState.update { uiState ->
                uiState.copy(
                    email = loginUseCase.lastEmailAddressUsed ?: "",
                    hasPasswordSet = true,
                    showClearIcon = false,
                    buttonTextId = if (!loginUseCase.lastEmailAddressUsed.isNullOrEmpty()) {
                        R.string.login_sign_in_title
                    } else {
                        R.string.app_onboarding_login_continue_with_email
                    }
                )
            }
        }
    }

    fun getDirections(canRequestNotificationsPermission: Boolean): NavDirections {
        // The result is discarded; the call is made for its `sendAutoExpStartEvent` side effect
        // before the variant checks below.
        bouncer.isOn(ANDROID_POST_REG_PUSH_PROMPT, sendAutoExpStartEvent = true)

        val turnOn = bouncer.isOnAndOfVariant(
            ANDROID_POST_REG_PUSH_PROMPT,
            "POST_LOGIN_TURN_ON"
        )
        val continueOn = bouncer.isOnAndOfVariant(
            ANDROID_POST_REG_PUSH_PROMPT,
            "POST_LOGIN_CONTINUE"
        )

        // Either variant counts, but only when the permission can be requested. For example, with
        // `POST_LOGIN_CONTINUE` on and permission allowed, the push opt-in screen is chosen;
        // without permission, the intent screen is always chosen.
        return if (canRequestNotificationsPermission && (turnOn || continueOn)) {
            AppOnboardingLoginFragmentDirections.toAppOnboardingPushNotificationsOptInFragment()
        } else {
            AppOnboardingLoginFragmentDirections.toAppOnboardingIntentFragment()
        }
    }

    fun onEmailChange(email: String) {
        // With the password field shown, any email edit wipes the password and resets the button
        // to continue, so the next press performs a new lookup.
        if (uiState.value.displayPassword) {
            _uiState.update { uiState ->
                uiState.copy(
                    password = "",
                    hasPasswordSet = false,
                    showClearIcon = false,
                    buttonTextId = R.string.app_onboarding_login_continue_with_email
                )
            }
        }
        // An email error shown earlier is cleared only once the trimmed text is valid. This branch
        // leaves `showClearIcon` unchanged; while the text is still invalid, the error stays and
        // the clear icon follows the input.
        if (uiState.value.displayEmailError && Util.isValidEmail(email.trim())) {
            _uiState.update { uiState ->
                uiState.copy(
                    email = email,
                    displayEmailError = false
                )
            }
        } else {
            _uiState.update { uiState ->
                uiState.copy(
                    email = email,
                    showClearIcon = email.isNotEmpty()
                )
            }
        }
    }

    fun onPasswordChange(password: String) {
        // The clear icon tracks whether the password text is non-empty.
        _uiState.update { uiState ->
            uiState.copy(
                password = password,
                showClearIcon = password.isNotEmpty()
            )
        }
    }

    fun onCtaClick(appNotificationsUseCase: AppNotificationsUseCase) {
        // Loading is set before dispatch, and each path below clears it when it finishes or fails.
        setCtaLoading(true)

        // The button's text resource serves as the screen mode: continue starts a lookup, and sign
        // in submits the trimmed email with the password.
        when (uiState.value.buttonTextId) {
            R.string.app_onboarding_login_continue_with_email -> {
                continueWithEmail(appNotificationsUseCase)
            }
            R.string.login_sign_in_title -> {
                signInWithPassword(email, uiState.value.password)
            }
        }
    }

    private fun setCtaLoading(isLoading: Boolean) {
        _uiState.update { uiState ->
            uiState.copy(
                isLoading = isLoading
            )
        }
    }

    private fun continueWithEmail(appNotificationsUseCase: AppNotificationsUseCase) {
        // An invalid email shows the field error and stops loading without any network call.
        if (!Util.isValidEmail(email)) {
            _uiState.update { uiState ->
                uiState.copy(
                    displayEmailError = true,
                    isLoading = false
                )
            }
            return
        }

        // Stored before the lookup, so `setup` can prefill this address later even if the lookup
        // fails.
        loginUseCase.lastEmailAddressUsed = email

        // The lookup feeds `signInUser`, which decides the outcome and may register the user
        // within the same chain.
        val observer = loginManager.continueWithEmail(email)
            .flatMap { result ->
                signInUser(
                    email,
                    RegistrationReason.JOIN_REDFIN,
                    result,
                    appNotificationsUseCase
                )
            }

        observer.subscribeScoped(
            onError = {
                Logger.exception("AppOnboardingLoginViewModel", "error occurred attempting to sign in with email", it)
                setCtaLoading(false)
                _events.postEvent(Event.Error(it))
            },
            onSuccess = { success ->
                setCtaLoading(false)

                when (success) {
                    is EmailQueryResult.UserRegistered -> {
                        _events.postEvent(Event.UserRegistered)
                    }
                    is EmailQueryResult.SentSignInLink -> {}
                    is EmailQueryResult.SignInRequired -> {
                        // The button switches to sign in only when the account has a password;
                        // otherwise it stays on continue.
                        _uiState.update { uiState ->
                            uiState.copy(
                                hasPasswordSet = success.hasPasswordSet,
                                showClearIcon = false,
                                buttonTextId = if (success.hasPasswordSet) {
                                    R.string.login_sign_in_title
                                } else {
                                    R.string.app_onboarding_login_continue_with_email
                                }
                            )
                        }
                        if (!success.hasPasswordSet) {
                            // For a password-less account, an enabled OTP flag navigates to OTP
                            // with the default empty token. Otherwise `hasPasswordSet` is forced
                            // true while the button stays on continue, so the next press repeats
                            // the lookup.
                            if (isOtpEnabled()) {
                                _events.postEvent(Event.NavigateOTP())
                            } else {
                                _uiState.update { uiState ->
                                    uiState.copy(hasPasswordSet = true)
                                }
                            }
                        }
                    }
                    is EmailQueryResult.NudgeThirdPartySignIn -> {
                        // The authority comes from `signInUser`, which resolved the suggested
                        // name.
                        _events.postEvent(Event.ThirdPartySignIn(success.authority))
                    }
                }
            }
        )
    }

    /**
     * The message defaults to empty, so a call that hides the error also clears its text.
     */
    fun setShowGeneralError(showError: Boolean, errorMessage: String = "") {
        _uiState.update { state ->
            state.copy(
                showGeneralError = showError,
                errorMessage = errorMessage
            )
        }
    }

    /**
     * One-shot outcomes consumed by the screen through `events`.
     */
    sealed class Event {
        data class ForgotPasswordEmail(val sent: Boolean) : Event()
        /**
         * The token is empty when this event comes from the email lookup; only the MFA login
         * supplies one.
         */
        data class NavigateOTP(val token: String = "") : Event()
        data class Error(val throwable: Throwable) : Event()
        data class ThirdPartySignIn(val authority: RegistrationAuthority) : Event()
        data object UserRegistered : Event()
    }
}
