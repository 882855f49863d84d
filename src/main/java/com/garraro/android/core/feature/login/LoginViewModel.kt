/*
 * Drives sign-in from the login screens: email/password, MFA enablement, Google One Tap, full
 * Google sign-in, forgot-password mail, passcode mail and deep-link sign-in snack bars. Each login
 * flow first logs out any existing user and then runs the login use case. The result stream is
 * converted with toUiState, and each resulting state is written both to a Compose state holder and
 * to a LiveEvent for older views. Alongside the login, each flow records an availability trace on
 * one shared tracer: it starts a parent trace, opens and closes child spans per stage, and adds a
 * tagged login-complete span on success. The two Google flows share an in-progress guard, and
 * bouncer feature flags pick which Google credential launcher runs.
 */
package com.garraro.android.core.feature.login

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.activity.LoginActivity
import com.garraro.android.core.activity.SignInLinkActivity
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.login.SignInLinkTrackingController
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LoginSpan
import com.garraro.android.core.analytics.performance.availability.LoginTags
import com.garraro.android.core.analytics.performance.availability.TracerInterface
import com.garraro.android.core.domain.DeepLinkSignInResult
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ddTracer is a plain constructor parameter, used only to obtain the shared tracer below.
 */
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val loginManager: LoginManager,
    private val signInLinkTrackingController: SignInLinkTrackingController,
    private val bouncer: Bouncer,
    ddTracer: DDTracer
) : BaseViewModel() {

    companion object {
        private const val LOG_TAG = "LoginViewModel"

        /**
         * The entrypoint name used in login trace tags
         */
        private const val ENTRYPOINT_NAME = "signin"

        // Known Login Errors
        @JvmStatic
        fun isKnownLoginError(error: Throwable): Boolean {
            // Classifies a login failure as known; callers then record such errors on the trace as
            // LoginKnownException instead of the raw error. Only ApiException can match:
            // SERVER_ERROR when the message starts with "The email address", ALREADY_REGISTERED
            // with any message, or FEATURE_DISABLED when the message starts with "You must use
            // Google to sign in". For example, SERVER_ERROR with any other message returns false,
            // and any non-ApiException returns false.
            if (error is ApiException) {
                if (error.errorCode == ApiResponse.Code.SERVER_ERROR
                    && error.errorMessage.startsWith("The email address")
                ) {
                    return true
                }
                if (error.errorCode == ApiResponse.Code.ALREADY_REGISTERED) {
                    return true
                }
                if (
                    error.errorCode == ApiResponse.Code.FEATURE_DISABLED
                    && error.errorMessage.startsWith("You must use Google to sign in")
                ) {
                    return true
                }
            }
            return false
        }

        // Known Google Login Errors
        fun isKnownGoogleLoginError(error: Throwable): Boolean =
            error is GetCredentialCancellationException || error is NoCredentialException

        /**
         * Tags attached to the start of a login trace
         */
        @JvmStatic
        fun buildTraceStartTags(
            entrypointName: String,
            registrationReason: RegistrationReason? = null,
            email: String? = null
        ): Map<String, Any> {
            // The entrypoint tag is always present; reason and email are added only when non-null.
            // For example, ("signin", a reason, null) yields two entries: the entrypoint and the
            // registration reason, the reason stored by its enum name.
            val tags = mutableMapOf<String, Any>(LoginTags.ENTRYPOINT.tagName to entrypointName)
            if (registrationReason != null) {
                tags[LoginTags.REGISTRATION_REASON.tagName] = registrationReason.name
            }
            if (email != null) {
                tags[LoginTags.EMAIL.tagName] = email
            }
            return tags
        }

        /**
         * Tags attached to the login complete span of a successful login
         */
        @JvmStatic
        fun buildLoginCompleteSuccessTags(login: Login): Map<String, Any> {
            // The login id is stringified and the new-user flag kept as a Boolean. The
            // registration authority tag, stored by enum name, is added only when the login has
            // one.
            val tags = mutableMapOf<String, Any>(
                LoginTags.LOGIN_ID.tagName to login.loginId.toString(),
                LoginTags.IS_NEW_USER.tagName to login.isNewLogin
            )
            login.registrationAuthority?.let {
                tags[LoginTags.REGISTRATION_AUTHORITY.tagName] = it.name
            }
            return tags
        }
    }

    /**
     * One tracer instance serves the whole ViewModel. Traces started in one method are continued
     * and finished through it from the subscription callbacks and from logGoogleAuthError.
     */
    private val tracer: TracerInterface = ddTracer.sharedTracer()

    /**
     * Guard shared only by loginWithOneTap and loginWithGoogle. It is set on entry and cleared on
     * a final Error or DataLoaded state, on a credential-step failure, or in onError. The
     * email/password and MFA flows neither check nor set it.
     */
    private var isLoginInProgress = false
    /**
     * Compose-observable copy of the latest login state. Each flow that updates it also posts a
     * matching state to _loginUiEvent, so both kinds of views see the same results.
     */
    private val loginUiStateHolder: MutableState<UiState<Login>> = mutableStateOf(UiState.Initialized())

    private fun setLoginUiState(state: UiState<Login>) {
        loginUiStateHolder.value = state
    }

    /**
     * Reads the current snapshot value, so composables that call it recompose when the state
     * changes.
     */
    fun getLoginUiState() = loginUiStateHolder.value

    private val _loginUiEvent = LiveEventProcessor<UiState<Login>>()
    @Deprecated("Only use this for non-compose views")
    val loginUiEvent: LiveEvent<UiState<Login>> = _loginUiEvent.asLiveEvent()

    // One-off events for the UI
    sealed class Event {
        // Carries the token returned by loginToEnableMfa to whoever collects event.
        data class EnableMFALogin(val token: String) : Event()
    }

    /**
     * Created with default settings, so there is no replay and no buffer. emit suspends until
     * current collectors take the value, and an event emitted while nothing collects is dropped.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    fun isMFABouncerEnabled() = bouncer.isOn(Feature.ANDROID_MFA)

    /**
     * True only when the credential-manager flag is on and of the "Variant" variant. The Google
     * flows then use the credential-manager launchers instead of the One Tap and Google login
     * launchers.
     */
    private fun isCredentialManagerBouncerEnabled() = bouncer.isOnAndOfVariant(
        Feature.ANDROID_CREDENTIAL_API_MANAGER,
        "Variant"
    )

    /**
     * When true, loginWithOneTap fails at once with OneTapFailed instead of launching any
     * credential request.
     */
    private fun isRemoveGoogleOneTapBouncerEnabled() = bouncer.isOnAndOfVariant(
        Feature.ANDROID_REMOVE_GOOGLE_ONE_TAP
    )

    // Logs out any current user before a new login
    private fun ensureUserIsLoggedOut(): Completable {
        // Each login flow chains this with andThen, so the login source is subscribed only after
        // logout completes. A logout failure skips the login and goes down the same error path as
        // a login failure.
        return if (loginManager.isLoggedIn()) {
            loginManager.logOut()
        } else {
            Completable.complete()
        }
    }

    /**
     * The parent trace is started with the email tag before the request child span is added. That
     * child is then finished once, either as an error with finishAndCheckFinal or as a success
     * with finishChild followed by the login-complete span.
     */
    fun loginWithEmailPassword(email: String, password: String) {
        // Trace this call
        tracer.start(AvailabilityTrace.RedfinLogin, tags = buildTraceStartTags(ENTRYPOINT_NAME, email = email))
        val failableChildSpan = AvailabilityTrace.WithChild(
            child = LoginSpan.AUTHENTICATE_USER_REQUEST,
            parent = AvailabilityTrace.RedfinLogin
        )
        tracer.addChildSpan(failableChildSpan)

        val loginSource = ensureUserIsLoggedOut()
            .andThen(loginUseCase.loginWithEmailPassword(email, password))

        // Known errors are renamed to LoginKnownException on the trace so they can be told apart
        // from unexpected ones; the original error is still the one logged.
        loginSource.toUiState().subscribeScoped(
            onError = {
                val traceError = if (isKnownLoginError(it)) {
                    LoginKnownException(it.message.toString())
                } else {
                    it
                }
                tracer.addChildError(
                    error = traceError,
                    trace = failableChildSpan,
                    file = this@LoginViewModel.javaClass.name,
                )
                tracer.finishAndCheckFinal(failableChildSpan)

                Logger.exception(it)
            },
            onSuccess = {
                if (it is UiState.DataLoaded<*>) {
                    // Finish the request span
                    tracer.finishChild(failableChildSpan)
                    // The login-complete span is added and finished immediately, recording the
                    // successful outcome with the login id, new-user and authority tags.
                    val loginSpan = AvailabilityTrace.WithChild(
                        child = LoginSpan.LOGIN_COMPLETE,
                        parent = AvailabilityTrace.RedfinLogin
                    )
                    tracer.addChildSpan(trace = loginSpan, tags = buildLoginCompleteSuccessTags(it.data as Login))
                    tracer.finishAndCheckFinal(loginSpan)
                    signInLinkTrackingController.trackSignInSuccess("password", "REDFIN")
                } else if (it is UiState.Error<*>) {
                    // An Error state arriving as a success value gets the same known-error
                    // renaming and span failure as the onError path. Any other state skips both
                    // branches and is only published below.
                    val traceError = if (isKnownLoginError(it.error)) {
                        LoginKnownException(it.error.message.toString())
                    } else {
                        it.error
                    }
                    tracer.addChildError(
                        error = traceError,
                        trace = failableChildSpan,
                        file = this@LoginViewModel.javaClass.name,
                    )
                    tracer.finishAndCheckFinal(failableChildSpan)
                }
                setLoginUiState(it as UiState<Login>)
                _loginUiEvent.postEvent(it as UiState<Login>)
            }
        )
    }

    /**
     * Runs as a coroutine in viewModelScope, so it is cancelled when the ViewModel is cleared. It
     * touches neither the trace nor the in-progress guard.
     */
    fun loginWithMfa(email: String, password: String) {
        viewModelScope.launch {
            try {
                val loginForMfaResult = loginUseCase.loginToEnableMfa(email, password)
                // A success produces only the one-off event; the login UI state is left unchanged.
                _event.emit(Event.EnableMFALogin(loginForMfaResult.token))
            } catch (e: Exception) {
                Logger.exception(LOG_TAG, "Sign in with password for MFA error", e)
                // ApiException failures are replaced by MfaSignInFailed, keeping the server error
                // out of the UI state. Any other exception is published as it is.
                setLoginUiState(
                    if (e is ApiException) {
                        UiState.Error(MfaSignInFailed())
                    } else {
                        UiState.Error(e)
                    }
                )
                // Posts the state just set, so the LiveEvent carries the same Error instance as
                // the Compose holder.
                _loginUiEvent.postEvent(getLoginUiState())
            }
        }
    }

    /**
     * Publishes OneTapFailed to both outputs, as two separate instances, and releases the
     * in-progress guard.
     */
    private fun setOneTapErrorState() {
        setLoginUiState(UiState.Error(OneTapFailed()))
        _loginUiEvent.postEvent(UiState.Error(OneTapFailed()))
        isLoginInProgress = false
    }

    /**
     * The order of checks matters. The removal flag is evaluated before the in-progress guard, so
     * while that flag is on, each call fails immediately even if another Google login is running.
     */
    fun loginWithOneTap(loginResultLaunchers: LoginResultLaunchers, registrationReason: RegistrationReason? = null) {
        if (isRemoveGoogleOneTapBouncerEnabled()) {
            signInLinkTrackingController.experimentStartRemoveGoogleOneTap(isRemoveGoogleOneTapBouncerEnabled())
            setOneTapErrorState()
            return
        } else if (!bouncer.isOff(Feature.ANDROID_REMOVE_GOOGLE_ONE_TAP)) {
            signInLinkTrackingController.experimentStartRemoveGoogleOneTap(isRemoveGoogleOneTapBouncerEnabled())
        }

        // The flag is set before any asynchronous work starts, so a repeated tap returns here.
        if (isLoginInProgress) return
        isLoginInProgress = true

        // The existing session is inspected here, before ensureUserIsLoggedOut below clears it. A
        // matching authority ends the attempt with OneTapFailed.
        if (loginManager.currentLogin?.registrationAuthority == RegistrationAuthority.REDFIN) {
            // Redfin-registered accounts are not signed in through One Tap.
            setOneTapErrorState()
            return
        }

        signInLinkTrackingController.trackSignInAttempt("sign_in", "GOOGLE", "GOOGLE")

        // Created up front so the flatMap and both subscription callbacks refer to the same span
        // object.
        val googleSignInSpan = AvailabilityTrace.WithChild(
            child = LoginSpan.GOOGLE_REDFIN_SIGN_IN,
            parent = AvailabilityTrace.SocialLogin
        )

        // The credential-manager flag chooses the launcher. Either one yields a Single of the
        // Google credential, which is consumed by flatMap.
        val unwrapCredentialSource =
            if (isCredentialManagerBouncerEnabled()) {
                loginResultLaunchers.launchGoogleIdOption()
            } else {
                loginResultLaunchers.launchOneTap()
            }

        // onErrorResumeNext sits before flatMap, so it only catches failures from logout or the
        // credential launcher. Failures of loginGoogleUser pass it and reach the subscription.
        val loginSource = ensureUserIsLoggedOut()
            .andThen(unwrapCredentialSource)
            .onErrorResumeNext { error ->
                logGoogleAuthError(error, LoginSpan.GOOGLE_ONETAP_REQUEST, registrationReason)
                setOneTapErrorState()
                // The failure is already traced and published at this point. It is swapped for the
                // GoogleIdErrorHandled marker so the subscription can recognise it and not report
                // it a second time.
                Single.error(GoogleIdErrorHandled())
            }
            .flatMap { tokenOrIdCredential ->
                // Trace this call
                tracer.start(
                    AvailabilityTrace.SocialLogin,
                    tags = buildTraceStartTags(ENTRYPOINT_NAME, registrationReason)
                )
                // The trace starts only after a credential arrives. The One Tap request span is
                // opened and closed at once to mark that stage as succeeded, and the sign-in span
                // then stays open around the backend call.
                val googleOneTapSpan = AvailabilityTrace.WithChild(
                    child = LoginSpan.GOOGLE_ONETAP_REQUEST,
                    parent = AvailabilityTrace.SocialLogin
                )
                tracer.addChildSpan(googleOneTapSpan)
                tracer.finishChild(googleOneTapSpan)
                tracer.addChildSpan(googleSignInSpan)
                loginUseCase.loginGoogleUser(tokenOrIdCredential, registrationReason)
            }

        // onError releases the guard and logs but publishes no UI state. Error values carrying
        // GoogleIdErrorHandled are ignored, because that path already published OneTapFailed.
        loginSource.toUiState().subscribeScoped(
            onError = {
                tracer.addChildError(
                    error = it,
                    trace = googleSignInSpan,
                    file = this@LoginViewModel.javaClass.name
                )
                tracer.finishAndCheckFinal(googleSignInSpan)

                isLoginInProgress = false
                Logger.exception(it)
            },
            onSuccess = {
                if (it is UiState.Error<*> && it.error is GoogleIdErrorHandled) {
                    // This error already reported above inside `.onErrorResumeNext`.
                } else {
                    when (it) {
                        is UiState.Error<*> -> {
                            val traceError = if (isKnownLoginError(it.error)) {
                                LoginKnownException(it.error.message.toString())
                            } else {
                                it.error
                            }
                            tracer.addChildError(
                                error = traceError,
                                trace = googleSignInSpan,
                                file = this@LoginViewModel.javaClass.name
                            )
                            tracer.finishAndCheckFinal(googleSignInSpan)
                        }
                        is UiState.DataLoaded<*> -> {
                            tracer.finishChild(googleSignInSpan)
                            val loginSpan = AvailabilityTrace.WithChild(
                                child = LoginSpan.LOGIN_COMPLETE,
                                parent = AvailabilityTrace.SocialLogin
                            )
                            tracer.addChildSpan(loginSpan, buildLoginCompleteSuccessTags(it.data as Login))
                            tracer.finishAndCheckFinal(loginSpan)
                            signInLinkTrackingController.trackSignInSuccess("GOOGLE", "GOOGLE")
                        }
                        else -> { /* pass */ }
                    }
                    // Only final results clear the guard; intermediate states leave it set.
                    if (it is UiState.Error<*> || it is UiState.DataLoaded<*>) {
                        isLoginInProgress = false
                    }
                    setLoginUiState(it as UiState<Login>)
                    _loginUiEvent.postEvent(it as UiState<Login>)
                }
            }
        )
    }

    /**
     * Unlike One Tap, there is no removal-flag or authority check, only the in-progress guard.
     * Failures are published as GoogleLoginFailed wrapping the cause.
     */
    fun loginWithGoogle(loginResultLaunchers: LoginResultLaunchers, registrationReason: RegistrationReason? = null) {
        if (isLoginInProgress) return
        isLoginInProgress = true

        signInLinkTrackingController.trackSignInAttempt("sign_in", "GOOGLE", "GOOGLE")

        val googleSignInSpan = AvailabilityTrace.WithChild(
            child = LoginSpan.GOOGLE_REDFIN_SIGN_IN,
            parent = AvailabilityTrace.SocialLogin
        )

        // As in loginWithOneTap, the credential-manager flag chooses the launcher, here between
        // the sign-in option and the Google login launcher.
        val unwrapCredentialSource =
            if (isCredentialManagerBouncerEnabled()) {
                loginResultLaunchers.launchGoogleSignInOption()
            } else {
                loginResultLaunchers.launchGoogleLogin()
            }

        val loginSource = ensureUserIsLoggedOut()
            .andThen(unwrapCredentialSource)
            .onErrorResumeNext {
                logGoogleAuthError(it, LoginSpan.GOOGLE_AUTH_REQUEST, registrationReason)

                // Cancelled or missing credentials (isKnownGoogleLoginError) are wrapped as
                // LoginKnownException inside GoogleLoginFailed; other errors are wrapped as they
                // are. The trace was already updated by logGoogleAuthError just above.
                var error = it
                if (isKnownGoogleLoginError(it)) {
                    error = LoginKnownException(it.message.toString())
                }
                isLoginInProgress = false
                setLoginUiState(UiState.Error(GoogleLoginFailed(error)))
                _loginUiEvent.postEvent(UiState.Error(GoogleLoginFailed(error)))
                // Same marker as in One Tap, so the subscription skips the failure that was
                // already published.
                Single.error(GoogleIdErrorHandled())
            }
            .flatMap { tokenOrIdCredential ->
                if (tokenOrIdCredential is String) {
                    // Trace this call
                    tracer.start(
                        AvailabilityTrace.SocialLogin,
                        tags = buildTraceStartTags(ENTRYPOINT_NAME, registrationReason)
                    )
                    val googleAuthSpan = AvailabilityTrace.WithChild(
                        child = LoginSpan.GOOGLE_AUTH_REQUEST,
                        parent = AvailabilityTrace.SocialLogin
                    )
                    tracer.addChildSpan(googleAuthSpan)
                    tracer.finishChild(googleAuthSpan)
                    tracer.addChildSpan(googleSignInSpan)
                    // Only a String token proceeds to the backend. As in One Tap, the trace starts
                    // here, after the credential step.
                    loginUseCase.loginGoogleUser(tokenOrIdCredential, registrationReason)
                } else {
                    // Releases the guard and records the failure before throwing. RxJava turns an
                    // exception thrown from the flatMap mapper into an error signal, which then
                    // reaches the subscription.
                    isLoginInProgress = false
                    val exception = IllegalStateException("Google login result was not a String")
                    logGoogleAuthError(exception, LoginSpan.GOOGLE_AUTH_REQUEST, registrationReason)
                    throw exception
                }
            }
        // Known API errors are renamed for the trace only. The UI receives GoogleLoginFailed
        // wrapping the original error, the same failure type as on the credential-step path.
        loginSource.toUiState().subscribeScoped(
            onError = {
                val traceError = if (isKnownLoginError(it)) {
                    LoginKnownException(it.message.toString())
                } else {
                    it
                }
                tracer.addChildError(
                    error = traceError,
                    trace = googleSignInSpan,
                    file = this@LoginViewModel.javaClass.name
                )
                tracer.finishAndCheckFinal(googleSignInSpan)
                isLoginInProgress = false
                setLoginUiState(UiState.Error(GoogleLoginFailed(it)))
                _loginUiEvent.postEvent(UiState.Error(GoogleLoginFailed(it)))
                Logger.exception(it)
            },
            onSuccess = {
                if (it is UiState.Error<*> && it.error is GoogleIdErrorHandled) {
                    // This isLoginInProgress reset already inside `.onErrorResumeNext`.
                } else {
                    // Backend results are handled as in One Tap. Success closes the sign-in span
                    // and records login-complete tags, an Error fails the span, and other states
                    // only pass through.
                    when (it) {
                        is UiState.DataLoaded<*> -> {
                            tracer.finishChild(googleSignInSpan)
                            // Complete the LoginSpan
                            val loginSpan = AvailabilityTrace.WithChild(
                                child = LoginSpan.LOGIN_COMPLETE,
                                parent = AvailabilityTrace.SocialLogin
                            )
                            tracer.addChildSpan(loginSpan, buildLoginCompleteSuccessTags(it.data as Login))
                            tracer.finishAndCheckFinal(loginSpan)
                            signInLinkTrackingController.trackSignInSuccess("GOOGLE", "GOOGLE")
                        }
                        is UiState.Error<*> -> {
                            val traceError = if (isKnownLoginError(it.error)) {
                                LoginKnownException(it.error.message.toString())
                            } else {
                                it.error
                            }
                            tracer.addChildError(
                                error = traceError,
                                trace = googleSignInSpan,
                                file = this@LoginViewModel.javaClass.name
                            )
                            tracer.finishAndCheckFinal(googleSignInSpan)
                        }
                        else -> { /* pass */ }
                    }
                    // Only final states release the guard; intermediate ones keep it set, so
                    // further taps are still ignored.
                    if (it is UiState.Error<*> || it is UiState.DataLoaded<*>) {
                        isLoginInProgress = false
                    }
                    setLoginUiState(it as UiState<Login>)
                    _loginUiEvent.postEvent(it as UiState<Login>)
                }
            }
        )
    }

    /**
     * Does nothing when there is no current login or it has no primary email.
     */
    fun sendForgotPasswordWithCurrentLogin() {
        loginManager.currentLogin?.primaryEmail?.let {
            sendForgotPasswordEmail(it)
        }
    }

    fun sendForgotPasswordEmail(email: String) {
        // The Completable's outcome maps to one of two marker UI states. Either way, the login
        // result in the Compose holder is replaced.
        loginUseCase.sendForgotPasswordEmail(email).subscribeScoped(
            onError = {
                Logger.exception(it)
                setLoginUiState(FailToSendPassword())
                _loginUiEvent.postEvent(FailToSendPassword())
            },
            onComplete = {
                setLoginUiState(ForgotPasswordSent())
                _loginUiEvent.postEvent(ForgotPasswordSent())
            }
        )
    }

    /**
     * The suspend call runs in viewModelScope, and its result is not published to either UI
     * output.
     */
    fun sendSignInPasscode(email: String) {
        viewModelScope.launch {
            loginUseCase.sendSignInPasscode(email)
        }
    }

    /**
     * Decides per screen whether a queued deep-link sign-in result should be shown as a snack bar.
     */
    sealed class SignInDeepLinkEntryPoint(val showSnackBar: Boolean) {
        companion object {
            fun getSignInDeepLinkEntryPoint(
                activity: Activity,
                loginManager: LoginManager
            ): SignInDeepLinkEntryPoint {
                // Dispatches on the concrete activity type; any activity other than the two login
                // screens maps to Other.
                return when (activity) {
                    is LoginActivity -> LoginScreen(loginManager)
                    is SignInLinkActivity -> SignInLinkScreen()
                    else -> Other()
                }
            }
        }

        /**
         * Peeks without removing. The snack bar shows unless the queue head is a success: a head
         * with isSuccess true gives false, while a failed head or an empty queue (null is not
         * true) gives true.
         */
        class LoginScreen(loginManager: LoginManager) : SignInDeepLinkEntryPoint(
            showSnackBar = loginManager.peekDeepLinkSigninQueue()?.isSuccess != true
        )
        /**
         * The sign-in link screen never shows it.
         */
        class SignInLinkScreen : SignInDeepLinkEntryPoint(showSnackBar = false)
        /**
         * Every other screen always shows it.
         */
        class Other : SignInDeepLinkEntryPoint(showSnackBar = true)
    }

    /**
     * Returns the next queued deep link sign-in result to show in a snack bar,
     * or null if the given activity should not show one.
     */
    fun showDeepLinkSignInSnackbar(activity: Activity): DeepLinkSignInResult? {
        // Built fresh on each call, so the LoginScreen peek reflects the queue at this moment.
        val signInDeepLinkEntryPoint =
            SignInDeepLinkEntryPoint.getSignInDeepLinkEntryPoint(activity, loginManager)
        return if (signInDeepLinkEntryPoint.showSnackBar) {
            // Pops, so the returned result is consumed and the next call sees the following entry
            // or null.
            loginManager.popDeepLinkSignInResultOrNull()
        } else {
            null
        }
    }

    /**
     * Marker error emitted after a Google credential failure has already been traced and
     * published, letting the subscriptions skip it.
     */
    class GoogleIdErrorHandled : Throwable()
    class MfaSignInFailed : Throwable()
    /**
     * UiState values rather than Throwables, published directly as the login state after a
     * forgot-password request.
     */
    class FailToSendPassword : UiState<Login>
    class ForgotPasswordSent: UiState<Login>
    class OneTapFailed : Throwable()
    /**
     * Wraps the underlying Google failure as its cause, or none when constructed without one.
     */
    class GoogleLoginFailed(cause: Throwable? = null) : Throwable(cause)

    /**
     * Both Google flows call this for failures that happen before flatMap has started the trace,
     * and the childSpan names the failing stage. Cancelled or missing credentials are recorded as
     * LoginKnownException; the check here uses isKnownGoogleLoginError, not isKnownLoginError.
     */
    private fun logGoogleAuthError(error: Throwable, childSpan: LoginSpan, registrationReason: RegistrationReason?) {
        /** Start the trace if the exception happened before it.  */
        tracer.start(AvailabilityTrace.SocialLogin, tags = buildTraceStartTags(ENTRYPOINT_NAME, registrationReason))
        val googleAuthSpan =
            AvailabilityTrace.WithChild(child = childSpan, parent = AvailabilityTrace.SocialLogin)
        val traceError = if (isKnownGoogleLoginError(error)) {
            LoginKnownException(error.message.toString())
        } else {
            error
        }
        tracer.addChildError(
            error = traceError,
            trace = googleAuthSpan,
            file = this@LoginViewModel.javaClass.name
        )
        /**
         * The span is finished at once with the error, since nothing else continues it.
         */
        tracer.finishAndCheckFinal(googleAuthSpan)
    }
}
