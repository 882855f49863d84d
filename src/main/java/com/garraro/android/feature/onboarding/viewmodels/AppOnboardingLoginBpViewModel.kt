/*
 * Runs a login screen that first asks for an email and then, if needed, a password. It keeps the
 * screen state in a StateFlow and sends one-shot navigation and error events through a
 * LiveEventProcessor. The CTA's buttonTextId marks the current step: the continue-with-email step
 * asks loginManager about the account and then nudges toward third-party sign-in, shows the
 * password field, navigates to the passcode screen or registers the user. The sign-in step uses
 * either the coroutine MFA login or the Rx email/password login, depending on the
 * ExistingUserResponse cached during the email step. setup should run before interaction, because
 * it sets the registrationReason used when a new account is registered.
 */
package com.garraro.android.feature.onboarding.viewmodels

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
import com.garraro.android.core.model.login.ExistingUserResponse
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.retrofit.LoginForMfaResult
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.onboarding.fragments.AppOnboardingLoginBpFragmentDirections
import com.garraro.android.feature.onboarding.compose.AppOnboardingLoginScreenState
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Log tag for every Logger call in this class.
 */
private const val TAG = "AppOnboardingBpActivitySearchViewModel"

/**
 * The CollectDisposable delegate supplies subscribeScoped, which every Rx chain here uses with an
 * error callback first and a success callback second.
 */
class AppOnboardingLoginBpViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val loginUseCase: LoginUseCase,
    private val bouncer: Bouncer,
    private val dynamicBouncerExperimentTracker: DynamicBouncerExperimentTracker,
) : ViewModel(),
    CollectDisposable by CollectDisposableImpl() {
    /**
     * Stays at the default until setup replaces it, and is read only when continueWithEmail has to
     * register a new account.
     */
    private var registrationReason = RegistrationReason.JOIN_REDFIN
    /**
     * Remains null until an email lookup succeeds, so getHasPasswordSet and getUseMfaLogin both
     * return false before that.
     */
    private var existingUserResponse: ExistingUserResponse? = null

    /**
     * Because this is lazy, isOtpEnabled asks the bouncer on first access to uiState, not at
     * construction. The initial state shows only the email field, with the CTA disabled and the
     * continue-with-email label.
     */
    private val _uiState: MutableStateFlow<AppOnboardingLoginScreenState> by lazy {
        MutableStateFlow(
            AppOnboardingLoginScreenState(
                isOTPEnable = isOtpEnabled(),
                email = "",
                displayEmailError = false,
                password = "",
                displayPassword = false,
                isCtaEnabled = false,
                buttonTextId = R.string.app_onboarding_login_continue_with_email,
            ),
        )
    }
    val uiState: StateFlow<AppOnboardingLoginScreenState> by lazy { _uiState.asStateFlow() }

    /**
     * One-shot outcomes for the screen to act on, delivered through events.
     */
    sealed class Event {
        data class NavigateOTP(
            val token: String = "",
        ) : Event()

        data class ForgotPasswordEmail(
            val sent: Boolean,
        ) : Event()

        data object UserRegistered : Event()

        data class ThirdPartySignIn(
            val authority: RegistrationAuthority,
        ) : Event()

        data class Error(
            val throwable: Throwable,
        ) : Event()
    }

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * Reads the current state on every access. The state keeps the untrimmed text so the field
     * shows exactly what was typed, while lookups and sign-in use the trimmed form.
     */
    private val trimmedEmail: String
        get() = uiState.value.email.trim()

    /**
     * Passcode sign-in counts as enabled only when the feature is on and the variant is "Variant".
     */
    fun isOtpEnabled(): Boolean = bouncer.isOnAndOfVariant(Feature.ANDROID_ONE_TIME_PASSCODE, "Variant")

    private fun isMFABouncerEnabled(): Boolean = bouncer.isOn(Feature.ANDROID_MFA)

    fun getHasPasswordSet(): Boolean = existingUserResponse?.hasPasswordSet ?: false

    /**
     * Either account flag is enough to choose MFA login; a null cached response makes both false.
     */
    fun getUseMfaLogin(): Boolean =
        (existingUserResponse?.mfaEnabled ?: false) || (existingUserResponse?.mfaRequired ?: false)

    private fun loginWithMfa(
        email: String,
        password: String,
    ) {
        // The suspend login runs in viewModelScope, so it is cancelled if the ViewModel is
        // cleared. Success clears loading and navigates with the returned token.
        viewModelScope.launch {
            try {
                val mfaResult: LoginForMfaResult = loginUseCase.loginToEnableMfa(email, password)
                setCtaLoading(false)
                _events.postEvent(Event.NavigateOTP(mfaResult.token))
            } catch (e: Exception) {
                Logger.exception(TAG, "Sign in with password for MFA error", e)
                setCtaLoading(false)
                // An Error event is posted for every failure. Only an ApiException with
                // INVALID_ARGUMENT and a non-null message also shows the inline general error.
                _events.postEvent(Event.Error(e))
                if (e !is ApiException) return@launch

                val errorCode = e.errorCode
                Logger.d(
                    TAG,
                    String.format(
                        "Sign in with password for MFA error with resultCode: %s",
                        errorCode.toString(),
                    ),
                )

                when (errorCode) {
                    ApiResponse.Code.INVALID_ARGUMENT -> {
                        e.message?.let {
                            setShowGeneralError(true, it)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun sendSignInPasscode(email: String) {
        // The passcode request's result is not observed here.
        viewModelScope.launch { loginUseCase.sendSignInPasscode(email) }
    }

    private fun signInWithPassword(
        email: String,
        password: String,
    ) {
        // MFA login needs both the bouncer flag and an MFA flag on the cached account; otherwise
        // the plain email/password login runs.
        if (isMFABouncerEnabled() && getUseMfaLogin()) {
            loginWithMfa(email = email, password = password)
        } else {
            signInWithEmailPassword(email = email, password = password)
        }
    }

    /**
     * The returned Disposable is ignored by signInWithPassword. The success callback only clears
     * the loading state.
     */
    private fun signInWithEmailPassword(
        email: String,
        password: String,
    ): Disposable =
        loginUseCase.loginWithEmailPassword(email, password).subscribeScoped(
            {
                Logger.exception(TAG, "Sign in with password error", it)
                setCtaLoading(false)
                _events.postEvent(Event.Error(it))
                // Errors that are not ApiExceptions stop here, after the Error event has been
                // posted.
                if (it !is ApiException) return@subscribeScoped

                val errorCode = it.errorCode
                Logger.d(
                    TAG,
                    String.format(
                        "Sign in with password error with resultCode: %s",
                        errorCode.toString(),
                    ),
                )

                when (errorCode) {
                    ApiResponse.Code.INVALID_ARGUMENT -> {
                        it.message?.let { it1 ->
                            setShowGeneralError(
                                true,
                                it1,
                            )
                        }
                    }
                    else -> {}
                }
            },
            {
                setCtaLoading(false)
            },
        )

    /**
     * Caches the lookup result for the later sign-in step, then maps it to one EmailQueryResult.
     * The checks run in this order: third-party authority, then existing account, then
     * registration. For example, an existing account whose suggested authority is third-party gets
     * the nudge, not the password prompt.
     */
    private fun signInUser(
        email: String,
        registrationReason: RegistrationReason,
        result: ExistingUserResponse,
        appNotificationsUseCase: AppNotificationsUseCase,
    ): Single<EmailQueryResult> {
        existingUserResponse = result
        Logger.d(
            TAG,
            "Caching existingUserResponse: " +
                "hasPasswordSet=${result.hasPasswordSet} , " +
                "mfaEnabled=${result.mfaEnabled}, " +
                "mfaRequired=${result.mfaRequired}",
        )

        return Single.create<EmailQueryResult> { emitter ->
            if (RegistrationAuthority.isThirdPartySignIn(result.suggestedSignInAuthority)) {
                // The !! assumes fromName resolves every name that isThirdPartySignIn accepts.
                val authority = RegistrationAuthority.fromName(result.suggestedSignInAuthority)!!
                emitter.onSuccess(EmailQueryResult.NudgeThirdPartySignIn(authority))
            } else if (result.exists) {
                val hasPasswordSet = result.hasPasswordSet
                emitter.onSuccess(EmailQueryResult.SignInRequired(email, hasPasswordSet))
            } else {
                // Registration is subscribed separately and scoped to this ViewModel; its error is
                // forwarded to the outer Single's emitter.
                loginManager.registerUser(email, registrationReason).subscribeScoped(
                    {
                        emitter.onError(it)
                    },
                    {
                        // The login is marked new before it is stored, and one logged-in
                        // notification is decremented before the UserRegistered result is emitted.
                        val newLogin =
                            it.copy(
                                isNewLogin = true,
                            )
                        loginManager.setNewLogin(newLogin)
                        appNotificationsUseCase.decrementLoggedInNotificationCount()
                        emitter.onSuccess(EmailQueryResult.UserRegistered(newLogin))
                    },
                )
            }
        }
    }

    /**
     * Stores the registration reason. With promptPassword it prefills the last used email and
     * shows the password field with the CTA disabled. The button reads sign-in only if a cached
     * email exists: with no cached email the field is empty and the button still says continue, so
     * the next click runs the email step.
     */
    fun setup(
        promptPassword: Boolean,
        registrationReason: RegistrationReason,
    ) {
        this.registrationReason = registrationReason
        if (promptPassword) {
            _uiState.update { uiState ->
                val cachedEmail = loginUseCase.lastEmailAddressUsed
                uiState.copy(
                    email = cachedEmail ?: "",
                    displayPassword = true,
                    isCtaEnabled = false,
                    buttonTextId = if (!cachedEmail.isNullOrEmpty()) {
                        R.string.login_sign_in_title
                    } else {
                        R.string.app_onboarding_login_continue_with_email
                    },
                )
            }
        }
    }

    fun getDirections(canRequestNotificationsPermission: Boolean): NavDirections {
        // Called only for its effect with sendAutoExpStartEvent = true; the returned value is
        // discarded.
        bouncer.isOn(Feature.ANDROID_POST_REG_PUSH_PROMPT, sendAutoExpStartEvent = true)
        val isPostLoginTurnOn =
            bouncer.isOnAndOfVariant(
                Feature.ANDROID_POST_REG_PUSH_PROMPT,
                "POST_LOGIN_TURN_ON",
            )
        val isPostLoginContinue =
            bouncer.isOnAndOfVariant(
                Feature.ANDROID_POST_REG_PUSH_PROMPT,
                "POST_LOGIN_CONTINUE",
            )

        // The push opt-in screen is chosen only when permission can be requested and either
        // post-login variant is active; every other case goes to the intent screen.
        return if (canRequestNotificationsPermission && (isPostLoginTurnOn || isPostLoginContinue)) {
            AppOnboardingLoginBpFragmentDirections.toBpAppOnboardingPushNotificationsOptInFragment()
        } else {
            AppOnboardingLoginBpFragmentDirections.toBpAppOnboardingIntentFragment()
        }
    }

    fun onEmailChange(email: String) {
        // Any edit while the password field is visible returns to the email step, clearing the
        // typed password and disabling the CTA.
        if (uiState.value.displayPassword) {
            _uiState.update { uiState ->
                uiState.copy(
                    password = "",
                    displayPassword = false,
                    isCtaEnabled = false,
                    buttonTextId = R.string.app_onboarding_login_continue_with_email,
                )
            }
        }
        // When an email error is showing and the trimmed new text is valid, the error is cleared
        // and isCtaEnabled is left as it was. In the else branch the CTA is enabled by any
        // non-empty untrimmed text, for example " ", and validity is checked only when the CTA is
        // clicked.
        if (uiState.value.displayEmailError && Util.isValidEmail(email.trim())) {
            _uiState.update { uiState ->
                uiState.copy(
                    displayEmailError = false,
                    email = email,
                )
            }
        } else {
            _uiState.update { uiState ->
                uiState.copy(
                    email = email,
                    isCtaEnabled = email.isNotEmpty(),
                )
            }
        }
    }

    fun onPasswordChange(password: String) {
        // The CTA is enabled exactly when the password is non-empty.
        _uiState.update { uiState ->
            uiState.copy(
                password = password,
                isCtaEnabled = password.isNotEmpty(),
            )
        }
    }

    fun onCtaClick(appNotificationsUseCase: AppNotificationsUseCase) {
        // Loading is turned on before dispatch, and each completion path turns it off.
        // buttonTextId is only ever set to one of the two ids matched below.
        setCtaLoading(true)
        when (uiState.value.buttonTextId) {
            R.string.app_onboarding_login_continue_with_email -> {
                continueWithEmail(appNotificationsUseCase)
            }
            R.string.login_sign_in_title -> {
                signInWithPassword(trimmedEmail, uiState.value.password)
            }
        }
    }

    private fun setCtaLoading(isLoading: Boolean) {
        _uiState.update { uiState -> uiState.copy(isCtaLoading = isLoading) }
    }

    private fun continueWithEmail(appNotificationsUseCase: AppNotificationsUseCase) {
        // An invalid trimmed email shows the field error and stops before any request is made.
        if (!Util.isValidEmail(trimmedEmail)) {
            _uiState.update { uiState -> uiState.copy(displayEmailError = true) }
            setCtaLoading(false)
            return
        }
        // The email is saved as last used before the request, so it is kept even if the lookup
        // fails.
        loginUseCase.lastEmailAddressUsed = trimmedEmail
        loginManager
            .continueWithEmail(trimmedEmail)
            .flatMap { result ->
                signInUser(
                    trimmedEmail,
                    registrationReason,
                    result,
                    appNotificationsUseCase,
                )
            }.subscribeScoped(
                {
                    Logger.exception(TAG, "error occurred attempting to sign in with email", it)
                    setCtaLoading(false)
                    _events.postEvent(Event.Error(it))
                },
                {
                    setCtaLoading(false)
                    when (it) {
                        is EmailQueryResult.SignInRequired -> {
                            // Example: with hasPasswordSet true, the password field appears and
                            // the button switches to sign-in. With false, the button stays on
                            // continue, and either NavigateOTP is sent with an empty token or,
                            // with passcodes off, the password field is shown under the continue
                            // label.
                            _uiState.update { uiState ->
                                uiState.copy(
                                    displayPassword = it.hasPasswordSet,
                                    isCtaEnabled = false,
                                    buttonTextId =
                                        if (it.hasPasswordSet) {
                                            R.string.login_sign_in_title
                                        } else {
                                            R.string.app_onboarding_login_continue_with_email
                                        },
                                )
                            }

                            if (!it.hasPasswordSet) {
                                if (isOtpEnabled()) {
                                    _events.postEvent(
                                        Event.NavigateOTP(),
                                    )
                                } else {
                                    _uiState.update { uiState -> uiState.copy(displayPassword = true) }
                                }
                            }
                        }
                        is EmailQueryResult.UserRegistered -> {
                            _events.postEvent(Event.UserRegistered)
                        }
                        is EmailQueryResult.SentSignInLink -> {
                            // no action for a sent sign-in link
                        }
                        is EmailQueryResult.NudgeThirdPartySignIn -> {
                            _events.postEvent(Event.ThirdPartySignIn(it.authority))
                        }
                    }
                },
            )
    }

    /**
     * The message defaults to empty, so hiding the error also clears its text.
     */
    fun setShowGeneralError(
        showError: Boolean,
        errorMessage: String = "",
    ) {
        _uiState.update { it.copy(displayGeneralError = showError, generalError = errorMessage) }
    }
}
