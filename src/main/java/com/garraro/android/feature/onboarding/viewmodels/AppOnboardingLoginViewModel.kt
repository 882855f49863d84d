/*
 * Drives the onboarding login screen. Screen state lives in one StateFlow, and one-off results go
 * out as Events. A CTA click dispatches on the current button text id. With the
 * continue-with-email label, the email is validated, saved as the last used address and sent to
 * loginManager.continueWithEmail. The server response is cached, and signInUser turns it into a
 * nudge, a sign-in prompt or a registration. With the sign-in label, the password path runs and
 * picks either the MFA coroutine or the Rx email/password call. The CTA turns loading on for each
 * click, and each request path turns it off when it ends. setup replaces the default registration
 * reason and, when asked, pre-fills the last used email with the password field shown.
 */
package com.garraro.android.feature.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.garraro.android.core.R
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LoginSpan
import com.garraro.android.core.analytics.performance.availability.LoginTags
import com.garraro.android.core.analytics.performance.availability.TracerInterface
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.EmailQueryResult
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.feature.login.LoginKnownException
import com.garraro.android.core.feature.login.LoginViewModel
import com.garraro.android.core.model.bouncer.Feature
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
import com.garraro.android.feature.onboarding.compose.AppOnboardingLoginScreenState
import com.garraro.android.feature.onboarding.fragments.AppOnboardingLoginFragmentDirections
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * [ViewModel] for the onboarding login screen.
 *
 * It checks the entered email with the server and then either asks the user to sign in,
 * nudges them to a third-party sign-in, or registers them as a new user.
 *
 * [getDirections] picks the next onboarding screen.
 */
class AppOnboardingLoginViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val loginUseCase: LoginUseCase,
    private val bouncer: Bouncer,
    private val ddTracer: DDTracer

) : ViewModel(),
    CollectDisposable by CollectDisposableImpl() {

    /**
     * True only when the one-time passcode feature is on with the given variant. It is read when
     * the initial state is built and again after an existing user without a password is found.
     */
    fun isOtpEnabled() = bouncer.isOnAndOfVariant(Feature.ANDROID_ONE_TIME_PASSCODE, "Variant")

    /**
     * Fetched from ddTracer on first use and then reused, so every trace step in this class goes
     * to the same tracer.
     */
    private val tracer: TracerInterface by lazy { ddTracer.sharedTracer() }
    /**
     * Default used until setup is called; signInUser receives this value when a new user is
     * registered.
     */
    private var registrationReason: RegistrationReason = RegistrationReason.JOIN_REDFIN

    /**
     * Built lazily on first access. The initial state reads the OTP flag and the removal flag at
     * that moment, so later flag changes don't reach these fields. The CTA starts enabled with the
     * continue-with-email label, which is the id onCtaClick dispatches on.
     */
    private val _uiState: MutableStateFlow<AppOnboardingLoginScreenState> by lazy {
        MutableStateFlow(
            AppOnboardingLoginScreenState(
                isOTPEnable = isOtpEnabled(),
                email = "",
                displayEmailError = false,
                password = "",
                displayPassword = false,
                displayFacebookButton = !removeFacebookRegistration,
                isCtaEnabled = true,
                buttonTextId = R.string.app_onboarding_login_continue_with_email
            )
        )
    }
    val uiState: StateFlow<AppOnboardingLoginScreenState> by lazy { _uiState.asStateFlow() }

    /**
     * Carries one-off results (errors, navigation, registration, third-party nudges) to the screen
     * alongside the state flow; only this class posts to it.
     */
    private val _events = LiveEventProcessor<Event>()

    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Trimmed copy of the state's email. The email query and the password sign-in use this value,
     * while the state keeps the text as typed.
     */
    private val email: String
        get() = uiState.value.email.trim()

    /**
     * Read from the bouncer on each access, unlike the initial state, which captures it once.
     */
    private val removeFacebookRegistration: Boolean
        get() = bouncer.isOnAndOfVariant(Feature.ANDROID_REMOVE_FB_REGISTRATION, "Variant")

    /**
     * Set by signInUser each time the server answers an email query. It is null until then, so
     * hasPasswordSet and useMfaLogin are both false before the first query.
     */
    private var existingUserResponse: ExistingUserResponse? = null

    val hasPasswordSet: Boolean get() =  (existingUserResponse?.hasPasswordSet == true)

    /**
     * True if the cached response has MFA enabled or required; a null response counts as false.
     */
    val useMfaLogin get() = (existingUserResponse?.mfaEnabled == true || existingUserResponse?.mfaRequired == true)

    /**
     * Feature gate that signInWithPassword checks together with useMfaLogin.
     */
    private fun isMFABouncerEnabled() =  bouncer.isOn(Feature.ANDROID_MFA)

    /**
     * Runs in viewModelScope, so the call is cancelled with the ViewModel. On success the CTA
     * stops loading and a NavigateOTP event carries the returned token. On any exception the error
     * is logged and posted as Error; for an ApiException with INVALID_ARGUMENT, its message, if
     * present, is also shown as the general error.
     */
    private fun loginWithMfa(email: String, password: String) {
        viewModelScope.launch {
            try {
                val result =  loginUseCase.loginToEnableMfa(
                    email, password
                )
                setCtaLoading(false)
                _events.postEvent(
                    Event.NavigateOTP(
                        result.token
                    )
                )
            } catch (e: Exception) {
                Logger.exception(
                    TAG,
                    "Sign in with password for MFA error",
                    e
                )
                setCtaLoading(false)

                _events.postEvent(Event.Error(e))

                if (e is ApiException) {
                    val errorCode =
                        e.errorCode
                    val signInWithPasswordForMFAErrorPrefix =
                        "Sign in with password for MFA error with resultCode: %s"
                    val msgMFA = String.format(
                        signInWithPasswordForMFAErrorPrefix,
                        errorCode.toString()
                    )
                    Logger.d(
                        TAG,
                        msgMFA
                    )
                    // Only INVALID_ARGUMENT changes the screen; other codes are just logged and
                    // were already posted as Error above.
                    when (errorCode) {
                        ApiResponse.Code.INVALID_ARGUMENT -> {
                            e.message?.let { errMsg ->
                                setShowGeneralError(
                                    true,
                                    errMsg
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Launches the passcode request in viewModelScope; no state or event is changed here.
     */
    fun sendSignInPasscode(email: String) {
        viewModelScope.launch {
            loginUseCase.sendSignInPasscode(email)
        }
    }

    /**
     * Takes the MFA route only when the bouncer feature is on and the cached server response for
     * this email asks for MFA; otherwise the plain email/password call runs.
     */
    private fun signInWithPassword(email: String, password: String) {
        if (isMFABouncerEnabled() && useMfaLogin) {
            loginWithMfa(email, password)

        } else {
            signInWithEmailPassword(email, password)
        }
    }

    /**
     * Opens a login trace with a child span for the authentication request before subscribing, so
     * both outcomes can close it. Errors attach to the child and finish the trace; success
     * finishes the child and adds a login-complete span that ends the trace.
     */
    private fun signInWithEmailPassword(email: String, password: String) {
        tracer.start(
            AvailabilityTrace.RedfinLogin,
            LoginViewModel.buildTraceStartTags(
                ENTRYPOINT_NAME,
                email = email
            )
        )

        val signInWithPasswordChild = AvailabilityTrace.WithChild(AvailabilityTrace.RedfinLogin, LoginSpan.AUTHENTICATE_USER_REQUEST)

        tracer.addChildSpan(signInWithPasswordChild)

        loginUseCase.loginWithEmailPassword(
            email, password
        ).subscribeScoped({ throwable ->
            val reportedThrowable = if (LoginViewModel.isKnownLoginError(throwable)) {
                LoginKnownException(throwable.message.toString())
            } else {
                throwable
            }
            tracer.addChildError(
                reportedThrowable,
                signInWithPasswordChild,
                javaClass.name
            )
            tracer.finish()

            Logger.exception(
                TAG,
                "Sign in with password error",
                throwable
            )
            setCtaLoading(false)

            _events.postEvent(Event.Error(throwable))

            // Same INVALID_ARGUMENT handling as loginWithMfa: the server message becomes the
            // general error.
            if (throwable is ApiException) {
                val errorCode =
                    throwable.errorCode
                val signInWithPasswordErrorPrefix =
                    "Sign in with password error with resultCode: %s"
                val msg = String.format(
                    signInWithPasswordErrorPrefix,
                    errorCode.toString()
                )
                Logger.d(
                    TAG,
                    msg
                )
                when (errorCode) {
                    ApiResponse.Code.INVALID_ARGUMENT -> {
                        throwable.message?.let { errMsg ->
                            setShowGeneralError(
                                true,
                                errMsg
                            )
                        }
                    }
                    else -> Unit
                }
            }

        }) {
            tracer.finishChild(signInWithPasswordChild)

            val loginCompleteChild = AvailabilityTrace.WithChild(AvailabilityTrace.RedfinLogin, LoginSpan.LOGIN_COMPLETE)

            tracer.addChildSpan(
                loginCompleteChild,
                LoginViewModel.buildLoginCompleteSuccessTags(it)
            )

            tracer.finishAndCheckFinal(loginCompleteChild)

            // The success branch posts no event here and only clears the loading flag.
            setCtaLoading(false)
        }
    }

    /**
     * Caches the server's answer for the email and resolves it: a third-party sign-in nudge,
     * a sign-in prompt for an existing user, or the registration of a new user.
     *
     * @param result   Returned from the server.
     */
    private fun signInUser(
        email: String,
        registrationReason: RegistrationReason,
        result: ExistingUserResponse,
        appNotificationsUseCase: AppNotificationsUseCase
    ): Single<EmailQueryResult> {
        // Cached right away, so a later sign-in click reads this response through hasPasswordSet
        // and useMfaLogin.
        existingUserResponse = result
        Logger.d(
            TAG,
            "Caching existingUserResponse: hasPasswordSet=" + result.hasPasswordSet +
                    " , mfaEnabled=" + result.mfaEnabled + ", mfaRequired=" + result.mfaRequired
        )

        // The order of checks matters. A third-party suggested authority wins even when the
        // account exists; next, an existing account asks for sign-in; only an unknown email is
        // registered. For example, exists=true with a third-party authority emits
        // NudgeThirdPartySignIn, not SignInRequired.
        return Single.create { emitter ->
            val loginResponse = result
            if (RegistrationAuthority.isThirdPartySignIn(loginResponse.suggestedSignInAuthority)) {
                // If fromName returns null, the !! throws inside the create block, and RxJava
                // turns that into an error for the subscriber.
                val authority = RegistrationAuthority.fromName(loginResponse.suggestedSignInAuthority)!!
                emitter.onSuccess(EmailQueryResult.NudgeThirdPartySignIn(authority))
            } else if (loginResponse.exists) {
                val hasPassword = loginResponse.hasPasswordSet
                emitter.onSuccess(EmailQueryResult.SignInRequired(email = email, hasPasswordSet = hasPassword))
            } else {
                // Registration gets its own trace, tagged with the registration reason and marked
                // as a new user on its child span.
                tracer.start(
                    AvailabilityTrace.RedfinLogin,
                    LoginViewModel.buildTraceStartTags(
                        ENTRYPOINT_NAME,
                        registrationReason,
                        email
                    )
                )

                val registerUserChild = AvailabilityTrace.WithChild(
                    AvailabilityTrace.RedfinLogin,
                    LoginSpan.REGISTER_USER_REQUEST
                )

                tracer.addChildSpan(registerUserChild, mapOf(LoginTags.IS_NEW_USER.tagName to true))
                // Register user
                loginManager.registerUser(email, registrationReason)
                    .subscribeScoped({ error ->
                        tracer.addChildError(
                            error,
                            registerUserChild,
                            javaClass.name
                        )
                        tracer.finish()

                        // Fails the outer Single, so continueWithEmail's error branch logs it,
                        // clears loading and posts Error.
                        emitter.onError(error)
                    }) {
                        tracer.finishChild(registerUserChild)

                        val loginCompleteChild = AvailabilityTrace.WithChild(AvailabilityTrace.RedfinLogin, LoginSpan.LOGIN_COMPLETE)

                        tracer.addChildSpan(
                            loginCompleteChild,
                            LoginViewModel.buildLoginCompleteSuccessTags(it)
                        )

                        tracer.finishAndCheckFinal(loginCompleteChild)

                        // The returned login is marked as new before it is stored with setNewLogin
                        // and emitted as UserRegistered.
                        val login = it.copy(isNewLogin = true)
                        loginManager.setNewLogin(login)
                        appNotificationsUseCase.decrementLoggedInNotificationCount()

                        emitter.onSuccess(EmailQueryResult.UserRegistered(login))
                    }
            }
        }
    }


    /**
     * With promptPassword, the screen opens in sign-in mode: the last used email is filled in, the
     * password field is shown, and the CTA stays disabled until a password is typed. The label
     * becomes the sign-in title only if a last email exists; with none it stays
     * continue-with-email, so a click still runs the email query.
     */
    fun setup(promptPassword: Boolean, registrationReason: RegistrationReason) {
        this.registrationReason = registrationReason

        if (promptPassword) {
            _uiState.update { state ->
                val lastEmail = loginUseCase.lastEmailAddressUsed ?: ""
                state.copy(
                    email = lastEmail,
                    displayPassword = true,
                    isCtaEnabled = false,
                    buttonTextId = if (!loginUseCase.lastEmailAddressUsed.isNullOrEmpty())
                        R.string.login_sign_in_title
                    else
                        R.string.app_onboarding_login_continue_with_email

                )
            }
        }
    }

    /**
     * If `#canRequestNotificationsPermission` is true we introduce our screen to request opt-in for push notifications.
     *
     * @param canRequestNotificationsPermission if true we want to prompt them to opt-in to push notifications.
     * @return the navigation action to the next onboarding screen.
     */
    fun getDirections(canRequestNotificationsPermission: Boolean): NavDirections {
        return if (canRequestNotificationsPermission)
            AppOnboardingLoginFragmentDirections.toAppOnboardingPushNotificationsOptInFragment()
        else
            AppOnboardingLoginFragmentDirections.toAppOnboardingIntentFragment()
    }

    /** Handles screen flow updates when they change the email field. */
    fun onEmailChange(email: String) {
        // Editing the email after a password prompt goes back to the email step. The password is
        // cleared and the label reset, so the next click queries the server again.
        if (uiState.value.displayPassword) {
            _uiState.update { state ->
                state.copy(
                    password = "",
                    displayPassword = false,
                    isCtaEnabled = false,
                    buttonTextId = R.string.app_onboarding_login_continue_with_email
                )
            }
        }

        // An error already on screen is cleared as soon as the trimmed text is valid, and that
        // branch leaves isCtaEnabled as it was. Otherwise the CTA is enabled for any non-empty
        // text; for example, two spaces enable it, and validation happens on click.
        if (uiState.value.displayEmailError && Util.isValidEmail(email.trim())) {
            _uiState.update { it.copy(email = email, displayEmailError = false) }
        } else {
            _uiState.update { it.copy(email = email, isCtaEnabled = email.isNotEmpty()) }
        }
    }

    /**
     * Enables the CTA for any non-empty password; nothing is validated locally.
     */
    fun onPasswordChange(password: String) {
        _uiState.update { state ->
            state.copy(
                password = password,
                isCtaEnabled = password.isNotEmpty()
            )
        }
    }

    /** Handles the cta button click that is either "continue with email" or "Sign in". */
    fun onCtaClick(appNotificationsUseCase: AppNotificationsUseCase) {
        // Loading is set before dispatch, and each request path below clears it on its own result;
        // the label alone decides which action runs.
        setCtaLoading(true)

        when (uiState.value.buttonTextId) {
            R.string.app_onboarding_login_continue_with_email -> continueWithEmail(appNotificationsUseCase)
            // Uses the trimmed email but the password exactly as typed.
            R.string.login_sign_in_title -> signInWithPassword(email, uiState.value.password)
            else -> {}
        }
    }

    private fun setCtaLoading(isLoading: Boolean) {
        _uiState.update { state -> state.copy(isCtaLoading = isLoading) }
    }

    private fun continueWithEmail(appNotificationsUseCase: AppNotificationsUseCase) {
        // An invalid email stops here: the error is shown and loading is cleared in one update,
        // and no request is made.
        if (!Util.isValidEmail(email)) {
            _uiState.update { state -> state.copy(displayEmailError = true, isCtaLoading = false) }
            return
        }
        // Saved before the request, so setup can pre-fill it later even if the query fails.
        loginUseCase.lastEmailAddressUsed = email
        // flatMap hands the server response to signInUser, which may start a registration; errors
        // from either step reach the single error handler below.
        loginManager.continueWithEmail(email)
            .flatMap { signInUser(email, registrationReason, it, appNotificationsUseCase) }
            .subscribeScoped({ throwable ->
                Logger.exception(
                    TAG,
                    "error occurred attempting to sign in with email",
                    throwable
                )
                setCtaLoading(false)
                _events.postEvent(Event.Error(throwable))
            }) {
                setCtaLoading(false)

                // A SignInRequired with a password shows the field and the sign-in label. Without
                // a password, the label stays continue-with-email, and the user is sent to OTP
                // when that feature is on; otherwise the password field is shown anyway.
                when (it) {
                    is EmailQueryResult.SentSignInLink -> Unit
                    is EmailQueryResult.SignInRequired -> {
                        _uiState.update { state ->
                            state.copy(
                                displayPassword = it.hasPasswordSet,
                                isCtaEnabled = false,
                                buttonTextId = if (it.hasPasswordSet)
                                    R.string.login_sign_in_title
                                else
                                    R.string.app_onboarding_login_continue_with_email
                            )
                        }

                        if (!it.hasPasswordSet) {
                            if (isOtpEnabled()) {
                                _events.postEvent(Event.NavigateOTP())
                            } else {
                                _uiState.update { state -> state.copy(displayPassword = true) }
                            }
                        }
                    }
                    is EmailQueryResult.UserRegistered -> _events.postEvent(Event.UserRegistered)
                    is EmailQueryResult.NudgeThirdPartySignIn -> _events.postEvent(Event.ThirdPartySignIn(it.authority))
                }
            }
    }

    /**
     * The empty default message lets callers hide the error by passing only false.
     */
    fun setShowGeneralError(
        showError: Boolean,
        errorMessage: String = ""
    ) {
        _uiState.update { state ->
            state.copy(
                displayGeneralError = showError,
                generalError = errorMessage
            )
        }
    }

    /**
     * One-off messages posted through _events. NavigateOTP's token is empty when it comes from the
     * email step and holds the server token when it comes from the MFA login.
     */
    sealed class Event {
        data class Error(val throwable: Throwable) : Event()
        data object UserRegistered : Event()
        data class ForgotPasswordEmail(val sent: Boolean) : Event()
        data class NavigateOTP(val token: String = "") : Event()
        data class ThirdPartySignIn(val authority: RegistrationAuthority) : Event()
    }

    companion object {
        /**
         * Passed as the entry point name to the trace start tags for both sign-in and
         * registration.
         */
        private const val ENTRYPOINT_NAME = "onboarding"
        private const val TAG = "AppOnboardingLoginViewModel"
    }

}
